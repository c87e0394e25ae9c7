/*
 * Fetches a web page with jsoup and builds link-preview data (title, description, image, site
 * name, URL) from its Open Graph tags, its title element, its description meta tag and its
 * twitter: tags. Open Graph fills each field first, then the title element and description meta
 * override it, and twitter: tags fill only what is still missing. getMetadataAsync returns the
 * result directly as a Result. startFetchingMetadataAsync stores it through the DAO, and
 * getLinksMetadata observes stored entries as a Flow. init must supply the DAO first; until then
 * the DAO-backed calls do nothing or return an empty flow.
 */
package com.telrivio.wallet.data.repository

import com.telrivio.wallet.data.database.dao.LinkMetadataDao
import com.telrivio.wallet.data.database.entity.LinkMetadataEntity
import com.telrivio.wallet.data.rich_link.OpenGraphMetaData
import org.jsoup.helper.HttpConnection
import org.jsoup.select.Elements

import java.net.MalformedURLException
import java.util.Calendar
import java.util.Hashtable
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

object LinkMetadataRepository {

    private const val DESCRIPTION = "description"
    private const val TITLE = "title"
    private const val SITE_NAME = "site_name"
    private const val URL = "url"
    private const val IMAGE = "image"

    private const val PROPERTY = "property"
    private const val META_PROPERTY_TWITTER = "meta[property^=twitter:]"
    private const val META_DESCRIPTION = "meta[name=description]"

    private const val TWITTER_IMAGE = "twitter:image"
    private const val TWITTER_DESCRIPTION = "twitter:description"
    private const val TWITTER_TITLE = "twitter:title"
    private const val TWITTER_SITE = "twitter:site"
    private const val TWITTER_URL = "twitter:url"

    private const val OPEN_GRAPH_KEY = "content"

    private const val DOC_SELECT_QUERY = "meta[property^=og:]"
    private const val OG_TITLE = "og:title"
    private const val OG_DESCRIPTION = "og:description"
    private const val OG_IMAGE_URL = "og:image:url"
    private const val OG_IMAGE = "og:image"
    private const val OG_SITE_NAME = "og:site_name"
    private const val OG_URL = "og:url"

    private const val AGENT = "Mozilla"
    private const val REFERRER = "https://www.google.com"
    private const val TIMEOUT = 10000

    /**
     * Combining the main scope with Dispatchers.IO makes every coroutine launched here run on the
     * IO dispatcher, so the network fetch and DAO calls stay off the main thread.
     */
    private val mScope = MainScope() + Dispatchers.IO

    /**
     * Stays null until init is called. Every use goes through ?., so calls made before init skip
     * caching silently.
     */
    private var linkMetadataDao: LinkMetadataDao? = null

    private fun String.isImage() = this.split(".").lastOrNull()?.let { ext ->
        if (ext.isBlank()) false
        else {
            ext.lowercase() in arrayOf("gif", "jpg", "jpeg", "png", "bmp", "tiff")
        }
    } ?: false

    /**
     * Blocking network call that throws on a malformed URL or a failed request. Callers run it on
     * IO and catch the exception.
     */
    private fun getMetadata(link: String): OpenGraphMetaData {
        // Image links are never downloaded. Title is set to an empty string, and description and
        // site name keep the defaults of OpenGraphMetaData.
        if (link.isImage()) return OpenGraphMetaData(
            title = "",
            url = link,
            imageUrl = link,
            originalUrl = link,
        )

        // Hashtable rejects null values. The only value copied from another entry is guarded
        // against null before it is stored.
        val metadata: Hashtable<String, String?> = Hashtable()

        val rawData = OpenGraphMetaData(originalUrl = link)

        // Build the GET request for the page and parse the response into a document
        val request = HttpConnection()
        try {
            request.url(java.net.URL(link))
        } catch (e: MalformedURLException) {
            // Rethrows as IllegalArgumentException and keeps the original exception as the cause.
            throw IllegalArgumentException(
                String.format(
                    "The supplied URL, '%s', is malformed. Make sure it is an absolute URL, and starts with 'http://' or 'https://'. See https://jsoup.org/cookbook/extracting-data/working-with-urls",
                    link
                ), e
            )
        }
        // Without this setting jsoup rejects responses that are not HTML or XML; with it, any
        // content type is parsed.
        request.ignoreContentType(true)
        request.userAgent(AGENT)
        request.referrer(REFERRER)
        request.timeout(TIMEOUT)
        request.followRedirects(true)
        val doc = request.get()

        val ogElements = doc.select(DOC_SELECT_QUERY)
        val elementDataSize = ogElements.size

        var selectedElements: Elements

        // Each field is set only if its key is absent, so the first matching og tag wins.
        // og:image:url and og:image share the same key, so whichever appears first in the page is
        // used.
        for (i in 0 until elementDataSize) {
            val element = ogElements[i]
            val `val` = element.attr(PROPERTY)
            when (`val`) {
                OG_IMAGE_URL, OG_IMAGE -> if (!metadata.containsKey(IMAGE)) {
                    metadata[IMAGE] = element.attr(OPEN_GRAPH_KEY)
                }
                OG_DESCRIPTION -> if (!metadata.containsKey(DESCRIPTION)) {
                    metadata[DESCRIPTION] = element.attr(OPEN_GRAPH_KEY)
                }
                OG_TITLE -> if (!metadata.containsKey(TITLE)) {
                    metadata[TITLE] = element.attr(OPEN_GRAPH_KEY)
                }
                OG_SITE_NAME -> if (!metadata.containsKey(SITE_NAME)) {
                    metadata[SITE_NAME] = element.attr(OPEN_GRAPH_KEY)
                }
                OG_URL -> if (!metadata.containsKey(URL)) {
                    metadata[URL] = element.attr(OPEN_GRAPH_KEY)
                }
            }
        }

        // Unlike the other sources, the title element and the description meta tag overwrite any
        // og:title or og:description value unconditionally.
        selectedElements = doc.select(TITLE)
        if (selectedElements != null && selectedElements.size > 0) metadata[TITLE] =
            selectedElements[0].text()
        selectedElements = doc.select(META_DESCRIPTION)
        if (selectedElements != null && selectedElements.size > 0) metadata[DESCRIPTION] =
            selectedElements[0].attr(OPEN_GRAPH_KEY)

        // Matches on the property attribute. Each twitter: tag fills a field only when no earlier
        // source has set it.
        selectedElements = doc.select(META_PROPERTY_TWITTER)

        for (element in selectedElements) {
            val property = element.attr(PROPERTY)

            if (property == TWITTER_IMAGE) {
                if (!metadata.containsKey(IMAGE)) metadata[IMAGE] = element.attr(OPEN_GRAPH_KEY)
            } else if (property == TWITTER_DESCRIPTION) {
                if (!metadata.containsKey(DESCRIPTION)) {
                    metadata[DESCRIPTION] = element.attr(
                        OPEN_GRAPH_KEY
                    )
                }
            } else if (property == TWITTER_TITLE) {
                if (!metadata.containsKey(TITLE)) metadata[TITLE] = element.attr(OPEN_GRAPH_KEY)
            } else if (property == TWITTER_SITE) {
                if (!metadata.containsKey(SITE_NAME)) metadata[SITE_NAME] =
                    element.attr(OPEN_GRAPH_KEY)
            } else if (property == TWITTER_URL) {
                if (!metadata.containsKey(URL)) metadata[URL] = element.attr(OPEN_GRAPH_KEY)
            }
        }

        // When no og:url or twitter:url tag is present, the requested link becomes the URL.
        if (!metadata.containsKey(URL)) metadata[URL] = link
        // The site name falls back to the title. If neither is found, siteName stays null.
        if (!metadata.containsKey(SITE_NAME) && metadata[TITLE] != null) metadata[SITE_NAME] =
            metadata[TITLE]

        // copy keeps originalUrl from rawData and replaces only the extracted fields.
        return rawData.copy(
            title = metadata[TITLE],
            url = metadata[URL],
            imageUrl = metadata[IMAGE],
            description = metadata[DESCRIPTION],
            siteName = metadata[SITE_NAME]
        )
    }

    /**
     * A null or blank link fails immediately without network access. Any exception thrown while
     * fetching is returned as Result.failure instead of propagating.
     */
    suspend fun getMetadataAsync(link: String?) = run {
        if (link == null || link.isBlank()) Result.failure(IllegalStateException("link must be not null and not blank"))
        else withContext(Dispatchers.IO) {
            try {
                val metadata = getMetadata(link)
                Result.success(metadata)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Each emission from the DAO drops entries whose metadata is null. An empty flow is returned
     * if init has not been called.
     */
    fun getLinksMetadata(list: List<String>) =
        linkMetadataDao?.getLinksMetadata(list)?.map { ds ->
            ds.mapNotNull { it.metadata }
        } ?: emptyFlow()

    fun init(dao: LinkMetadataDao) {
        linkMetadataDao = dao
    }

    /**
     * Runs in the background and returns at once. A stored record younger than one day (86,400,000
     * ms) is kept: a 23-hour-old record is skipped, while a 25-hour-old one is refetched and
     * inserted with the new timestamp. Failures are only printed.
     */
    fun startFetchingMetadataAsync(link: String) {
        mScope.launch {
            try {
                val currentMillis = Calendar.getInstance().time.time
                val record = linkMetadataDao?.getLinkMetadata(url = link)

                if (record != null && currentMillis - record.timestamp <= TimeUnit.DAYS.toMillis(1)) {
                    return@launch
                }

                linkMetadataDao?.insert(LinkMetadataEntity(link, getMetadata(link), currentMillis))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
