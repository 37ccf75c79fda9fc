/*
 * Loads the bundled Bible from assets/bible.json into books, chapters and verses, and keeps the
 * parsed list in BibleData after the first call. verses flattens that tree in book, chapter and
 * verse order, and search filters the flattened list. readAsset reads the file text.
 */
package com.velrovan.hebrewenglishbible.data

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** A data file that ships with the app, from src/main/assets. */
fun readAsset(context: Context, name: String): String =
    context.assets.open(name).bufferedReader().use { it.readText() }

/** The objects of a data file's list. */
fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

data class BibleVerse(val book: String, val chapter: Int, val number: Int, val hebrew: String, val english: String) {
    /**
     * For example, book Genesis, chapter 1, verse 3 gives "Genesis 1:3".
     */
    val reference get() = "$book $chapter:$number"
}

data class BibleChapter(val number: Int, val verses: List<BibleVerse>)

data class BibleBook(val name: String, val hebrew: String, val chapters: List<BibleChapter>)

/** The Bible text of the app's data file (assets/bible.json): each verse in Hebrew and in English. */
object BibleData {
    /**
     * Null until the first books call fills it. From then on it lasts for the process.
     */
    private var books: List<BibleBook>? = null

    /**
     * Parses on the first call only; later calls return the cached list whatever context they
     * pass.
     */
    fun books(context: Context): List<BibleBook> = books ?: parse(context).also { books = it }

    /**
     * The list is rebuilt on every call, so each search walks every verse again.
     */
    fun verses(context: Context): List<BibleVerse> = books(context).flatMap { book -> book.chapters.flatMap { it.verses } }

    /** The verses whose Hebrew or English holds word. */
    fun search(context: Context, word: String): List<BibleVerse> =
        if (word.isBlank()) emptyList()
        else verses(context).filter { it.english.contains(word.trim(), ignoreCase = true) || it.hebrew.contains(word.trim()) }

    /**
     * Throws JSONException when a required key is missing or has the wrong type. Nothing is cached
     * in that case, so the next call fails the same way.
     */
    private fun parse(context: Context): List<BibleBook> {
        val books = JSONObject(readAsset(context, "bible.json")).getJSONArray("books")
        return (0 until books.length()).map { b ->
            val book = books.getJSONObject(b)
            val name = book.getString("name")
            val chapters = book.getJSONArray("chapters")
            BibleBook(name, book.getString("hebrew"), (0 until chapters.length()).map { c ->
                val chapter = chapters.getJSONObject(c)
                // Chapter numbers are read from the file's number field, unlike verse numbers.
                val number = chapter.getInt("number")
                val verses = chapter.getJSONArray("verses")
                BibleChapter(number, (0 until verses.length()).map { v ->
                    val verse = verses.getJSONObject(v)
                    // Verse numbers come from position in the array: the third entry of a
                    // chapter's verses array becomes verse 3.
                    BibleVerse(name, number, v + 1, verse.getString("hebrew"), verse.getString("english"))
                })
            })
        }
    }
}
