package com.walletconnect

import java.io.IOException

/**
 * 磁盘缓存编辑器
 *
 * 实现 [CacheWriter] 接口，封装缓存编辑器的写入流，并支持中止。
 *
 * @property cache   所属的磁盘缓存
 * @property editor  底层缓存编辑器
 */
class DiskCacheEditor(
    val cache: HttpResponseCache,
    val editor: DiskEditor
) : CacheWriter {

    /** 底层数据输出流 */
    val sink: Sink = editor.newSink(1)

    /** 包装底层输出流的写入流 */
    val faultHidingSink: FaultHidingSink = FaultHidingSink(cache, this, sink)

    /** 标记编辑器是否已被关闭（中止后不可再操作）*/
    var closed = false

    /**
     * 中止当前编辑，丢弃写入的所有数据。
     * 同步缓存状态并尝试关闭输出流。
     */
    override fun abort() {
        // The check and set of closed happen under the cache lock, so only the first abort call
        // goes on. Later calls return at once.
        synchronized(cache) {
            if (closed) return
            closed = true
        }
        // The sink and editor are released outside the lock.
        sink.closeQuietly()
        // IOException from the editor is swallowed, so abort never throws it.
        try {
            editor.abort()
        } catch (e: IOException) {}
    }
}
