/*
 * Serves one fixed HTML page from a JDK HttpServer on a free loopback port and checks what
 * LinkMetadataRepository.getMetadataAsync extracts from it. The page has a title tag and og:title,
 * both og:image and og:image:url, and only a Twitter description, so the assertions pin which
 * source each field takes. A direct image link and a blank string are checked as well.
 */
package com.telrivio.wallet.data.repository

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The chat's link preview: a page's Open Graph, title and Twitter tags, served from this machine. */
class LinkMetadataRepositoryTest {

    private val page = """<html><head><title>Page title</title>
        <meta property="og:title" content="OG title"/>
        <meta property="og:image" content="https://img.example/first.png"/>
        <meta property="og:image:url" content="https://img.example/second.png"/>
        <meta property="twitter:description" content="From twitter"/>
        </head><body>x</body></html>"""

    @Test
    fun previewTakesTheRulesOrderAndFallsBackToTheLink() = runBlocking {
        // Port 0 lets the system choose a free port, read back from server.address. Backlog 0 uses
        // the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = page.toByteArray()
            // Passing the exact byte count sends a fixed-length response rather than a chunked
            // one.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val link = "http://127.0.0.1:${server.address.port}/post"
            val metadata = LinkMetadataRepository.getMetadataAsync(link).getOrThrow()
            assertEquals("Page title", metadata.title)
            // The first image tag, og:image, is expected, not og:image:url.
            assertEquals("https://img.example/first.png", metadata.imageUrl)
            assertEquals("From twitter", metadata.description)
            assertEquals(link, metadata.url)
            // The page has no site-name tag, and siteName is expected to equal the page title.
            assertEquals("Page title", metadata.siteName)

            // A link ending in an image extension, here in upper case, is expected back as its own
            // imageUrl.
            val image = LinkMetadataRepository.getMetadataAsync("https://img.example/a.PNG").getOrThrow()
            assertEquals("https://img.example/a.PNG", image.imageUrl)
            // A blank link gives a failed Result rather than a thrown exception.
            assertTrue(LinkMetadataRepository.getMetadataAsync(" ").isFailure)
        } finally {
            // stop(0) closes at once. It sits in finally so a failed assertion doesn't leave the
            // port bound.
            server.stop(0)
        }
    }
}
