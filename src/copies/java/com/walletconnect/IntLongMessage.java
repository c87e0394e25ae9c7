/*
 * Message type with one int and one long field, each tracked by a presence bit in bitField0_. The
 * static setters change the given instance in place, and the has methods read the bits back. A
 * single default instance is created and registered with GeneratedMessageBase when the class
 * loads, and newBuilder builds from it.
 */
package com.walletconnect;

public final class IntLongMessage extends com.walletconnect.GeneratedMessageBase
{
  private static final IntLongMessage DEFAULT_INSTANCE = new IntLongMessage();
  private int bitField0_;
  private int intValue_;
  private long longValue_;
  
  static
  {
    GeneratedMessageBase.registerDefaultInstance(IntLongMessage.class, DEFAULT_INSTANCE);
  }
  
  public static IntLongMessageBuilder newBuilder()
  {
    return (IntLongMessageBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static IntLongMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static void setIntValue(IntLongMessage paramIntLongMessage, int paramInt)
  {
    // Bit 1 marks the int as set, so hasIntValue is true even when the stored value is 0.
    paramIntLongMessage.bitField0_ |= 1;
    paramIntLongMessage.intValue_ = paramInt;
  }
  
  public static void setLongValue(IntLongMessage paramIntLongMessage, long paramLong)
  {
    // Bit 2 marks the long; the two bits are independent.
    paramIntLongMessage.bitField0_ |= 2;
    paramIntLongMessage.longValue_ = paramLong;
  }
  
  public final int getIntValue()
  {
    return this.intValue_;
  }
  
  public final long getLongValue()
  {
    return this.longValue_;
  }
  
  public final boolean hasIntValue()
  {
    int i = this.bitField0_;
    boolean bool = true;
    if ((i & 1) == 0) {
      bool = false;
    }
    return bool;
  }
  
  public final boolean hasLongValue()
  {
    int i = this.bitField0_;
    boolean bool = true;
    if ((i & 0x2) == 0) {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final Object dynamicMethod(int paramInt)
  {
    Object[] arrayOfObject;
    // Cases are chosen by paramInt minus one: 1 returns the byte 1, 3 a MessageInfo, 4 a new
    // message, 5 a new builder, 6 the default instance, and anything else, including 2, returns
    // null.
    int i = paramInt -1;
    if (i != 0)
    {
      if (i != 2)
      {
        if (i != 3)
        {
          if (i != 4)
          {
            if (i != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new com.walletconnect.IntLongMessageBuilder();
        }
        return new com.walletconnect.IntLongMessage();
      }
      arrayOfObject = new Object[3];
      arrayOfObject[0] = "";
      arrayOfObject[1] = "";
      arrayOfObject[2] = "";
      return new com.walletconnect.MessageInfo(DEFAULT_INSTANCE, "", arrayOfObject);
    }
    return Byte.valueOf((byte) 1);
  }
}
