/*
 * Stores crash events as files under per-session directories and lists report files in processing
 * order. Static helpers read and write whole files as UTF-8. persistEvent serializes an event,
 * writes it under a name built from an atomic counter, and then trims the session's event files to
 * a limit read from settings on each call. A failed write is only logged.
 */
package com.walletconnect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionEventStore {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final int MAX_CACHED_FILES = 15;
    public static final EventSerializer EVENT_SERIALIZER = new EventSerializer();
    public static final FileComparator FILE_COMPARATOR = new FileComparator(8);
    public static final FileNameFilter FILE_FILTER = new FileNameFilter(2);
    /**
     * Shared by concurrent callers. getAndIncrement hands each persisted event of this instance a
     * distinct number.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final CrashFileStore fileStore;
    public final com.google.firebase.crashlytics.internal.settings.a settingsProvider;

    public SessionEventStore(CrashFileStore crashFileStore, com.google.firebase.crashlytics.internal.settings.a settings) {
        this.fileStore = crashFileStore;
        this.settingsProvider = settings;
    }

    public static void deleteFiles(List list) {
        // The result of delete is ignored, so files that cannot be removed stay in place without
        // an error.
        for (File file : (List<File>) list) {
            file.delete();
        }
    }

    public static String readFile(File file) throws IOException {
        // Bytes are collected chunk by chunk and decoded only once at the end. A multibyte
        // character split across two reads therefore still decodes correctly.
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 at end of file, which ends the loop. The stream is closed when
                // the method returns or throws.
                if (read <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), UTF8);
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        }
    }

    public static void writeFile(File file, String str) throws IOException {
        // Closing the writer flushes the encoded text. FileOutputStream replaces any earlier
        // contents, and an empty string leaves an empty file.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            outputStreamWriter.write(str);
        }
    }

    public final ArrayList listSortedFiles() {
        ArrayList arrayList = new ArrayList();
        CrashFileStore crashFileStore = this.fileStore;
        // Priority and native reports are merged and sorted together. Regular reports are sorted
        // separately and appended, so every file from the first two directories comes before any
        // regular report.
        arrayList.addAll(CrashFileStore.safeArrayToList(((File) crashFileStore.priorityReportsDir).listFiles()));
        arrayList.addAll(CrashFileStore.safeArrayToList(((File) crashFileStore.nativeReportsDir).listFiles()));
        FileComparator comparator = FILE_COMPARATOR;
        Collections.sort(arrayList, comparator);
        List reports = CrashFileStore.safeArrayToList(((File) crashFileStore.reportsDir).listFiles());
        Collections.sort(reports, comparator);
        arrayList.addAll(reports);
        return arrayList;
    }

    public final void persistEvent(CrashEvent crashEvent, String sessionId, boolean highPriority) {
        CrashFileStore crashFileStore = this.fileStore;
        // Read fresh on each call, so a settings change applies to the next persisted event.
        int maxEvents = this.settingsProvider.b().a.b;
        String serializedEvent = EventSerializer.ENCODER.encode(crashEvent);
        int eventNumber = this.eventCounter.getAndIncrement();
        // High-priority events get a trailing underscore in their file name.
        String fileName = StringBuilderUtils.concat("event", String.format(Locale.US, "", Integer.valueOf(eventNumber)), highPriority ? "_" : "");
        try {
            writeFile(crashFileStore.getSessionFile(sessionId, fileName), serializedEvent);
        } catch (IOException e) {
            // The failure is logged and not rethrown, so trimming still runs after a failed write.
            Logger.DEFAULT.warn("Could not persist event for session " + sessionId, e);
        }
        FileNameFilter filter = new FileNameFilter(1);
        File sessionDir = new File((File) crashFileStore.sessionsDir, sessionId);
        // Creates the session directory before listing it.
        sessionDir.mkdirs();
        List eventFiles = CrashFileStore.safeArrayToList(sessionDir.listFiles(filter));
        // This ordering decides which files are removed first.
        Collections.sort(eventFiles, new FileComparator(7));
        // Deletes files from the front of the sorted list until at most maxEvents remain.
        int size = eventFiles.size();
        for (File file : (List<File>) eventFiles) {
            if (size <= maxEvents) {
                break;
            }
            // Example: with 12 files and maxEvents = 10, the first two in sorted order are deleted
            // and the loop stops at size 10.
            CrashFileStore.recursiveDelete(file);
            size--;
        }
    }
}
