package com.walletconnect;

/**
 * Session contract exposing reader, writer and output sources, plus flush, close and message
 * reporting.
 */
public interface SessionBridge {
   void close();

   void error(String message);

   void flush();

   MutableValueSource getOutput();

   MutableValueSource getWriter();

   void warn(String message);

   ReadableState getReader();
}
