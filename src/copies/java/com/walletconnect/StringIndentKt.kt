/*
 * Both helpers split the text into lines, drop a blank first or last line, strip either the shared
 * minimum indent or a leading "|" margin, and rejoin with "\n".
 */
package com.walletconnect

/**
 * 去除所有非空行共同的最小缩进，并删除首尾的空行。
 */
fun String.replaceIndent(): String {
    val lines = lines()
    // Blank lines are ignored when measuring; for example "    a" and "  b" give 2, and input with
    // only blank lines gives 0.
    val minCommonIndent = lines
        .filter { !it.isBlank() }
        .map { line ->
            line.indexOfFirst { !it.isWhitespace() }.let { if (it == -1) line.length else it }
        }
        .minOrNull() ?: 0
    val indentAddFunction: (String) -> String = { line -> line }
    val lastIndex = lines.lastIndex
    return lines
        .mapIndexedNotNull { index, value ->
            if ((index == 0 || index == lastIndex) && value.isBlank()) {
                null
            } else {
                value.drop(minCommonIndent).let(indentAddFunction)
            }
        }
        .joinTo(StringBuilder(length), "\n")
        .toString()
}

/**
 * 去除每行开头的空白及其后的边界前缀 "|"，并删除首尾的空行。
 */
fun String.replaceIndentByMargin(): String {
    val marginPrefix = "|"
    require(marginPrefix.isNotBlank()) { "marginPrefix must be non-blank string." }
    val lines = lines()
    val indentAddFunction: (String) -> String = { line -> line }
    val lastIndex = lines.lastIndex
    return lines
        .mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastIndex) && line.isBlank()) {
                null
            } else {
                val firstNonWhitespaceIndex = line.indexOfFirst { !it.isWhitespace() }
                // Lines without "|" after their leading whitespace stay unchanged: "  |ab" becomes
                // "ab", "  ab" stays "  ab".
                val withoutMargin = if (firstNonWhitespaceIndex != -1 && line.startsWith(marginPrefix, firstNonWhitespaceIndex)) {
                    line.substring(firstNonWhitespaceIndex + marginPrefix.length)
                } else {
                    null
                }
                withoutMargin?.let(indentAddFunction) ?: line
            }
        }
        .joinTo(StringBuilder(length), "\n")
        .toString()
}
