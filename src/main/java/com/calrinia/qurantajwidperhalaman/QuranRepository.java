/*
 * Reads and updates an SQLite Quran database of pages, surahs and verses, and returns strings,
 * HTML text or Spanned results for the screens. openDatabase must run first: it sets up the
 * database through DatabaseHelper and adds the pengaturan table with defaults if that table is
 * missing. Bookmarks are stored per page as '|'-terminated text in the bookmark column, where "0"
 * means none. addBookmark and removeBookmark keep that form, and the two list methods expand it
 * into "page. Surah Ayat n|text" entries ending in "---". searchTranslation also records the hit
 * count and each hit's surah/ayat pair, which getResultCount and getAyatIndex return.
 */
package com.calrinia.qurantajwidperhalaman;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
Model
 */
public class QuranRepository {
    DatabaseHelper dbHelper;
    SQLiteDatabase database;
    /**
     * Holds the cursor for most queries; it is replaced on each call.
     */
    Cursor cursor;
    /**
     * Holds the cursor for single-value lookups. Because these lookups don't touch cursor or
     * bookmarkCursor, they can run inside loops over those cursors.
     */
    Cursor singleCursor;
    Cursor bookmarkCursor;
    /**
     * Holds the number of rows from the latest searchTranslation call.
     */
    int number_of_result = 0;
    /**
     * Holds one [surah, ayat] pair per hit, in the same order as the latest search result.
     */
    int[][] ayatIndex;

    /**
     * Returns "" when no surah has that number.
     */
    public String getSurahName(int surah_number) {
        String surah_name = "";
        singleCursor = database.rawQuery("SELECT nama FROM surat WHERE no='" + surah_number + "'", null);
        if (singleCursor.moveToFirst()) {
            surah_name = singleCursor.getString(0);
        }
        if (singleCursor != null && !singleCursor.isClosed()) {
            singleCursor.close();
        }
        return surah_name;
    }

    public void closeDatabase() {
        dbHelper.close();
    }

    /**
     * The page's current string is read first. The "0" marker is replaced rather than appended to,
     * and a missing row starts from "". For example, "a|" plus "b" gives "a|b|".
     */
    public void addBookmark(String no_hal, String bookmark_text) {
        String newBookmarks = "";
        cursor = database.rawQuery("SELECT bookmark FROM quran WHERE no_hal='" + no_hal + "' ", null);
        if (cursor.moveToNext()) {
            newBookmarks = cursor.getString(0);
        }
        cursor.close();

        if (newBookmarks.equals("0")) {
            newBookmarks = bookmark_text + "|";
        } else {
            newBookmarks = newBookmarks + bookmark_text + "|";
        }

        // These replacements collapse a doubled separator and trim spaces beside separators. For
        // example, "a|" plus "b " gives "a|b |", which becomes "a|b|". An empty text gives "a||",
        // which becomes "a|" and adds nothing.
        newBookmarks = newBookmarks.replace("||", "|");
        newBookmarks = newBookmarks.replace(" |", "|");
        newBookmarks = newBookmarks.replace("| ", "|");

        ContentValues args = new ContentValues();
        args.put("bookmark", newBookmarks);
        // The update matches every row of the page, so all of that page's verse rows get the same
        // string.
        database.update("quran", args, "no_hal=" + no_hal, null);
    }

    /**
     * A failed create attempt is ignored here and caught by the existence check that follows. The
     * method returns false if the file is still missing or cannot be opened. ensureSettingsTable
     * runs only when both steps succeed.
     */
    public boolean openDatabase(Context context) {
        dbHelper = new DatabaseHelper(context);
        try {
            dbHelper.createDatabaseIfNeeded();
        } catch (IOException ioe) {
        }
        if (dbHelper.databaseExists()) {
            dbHelper.openDatabase();
        }else{
            return false;
        }
        try {
            database = dbHelper.getReadableDatabase();
        } catch (SQLiteException ex) {

            ex.printStackTrace();
            Log.d(">", "------------------------");
            return false;
        }
        ensureSettingsTable();
        return true;
    }

    /**
     * In non-exact mode, spaces become '%' wildcards, so the words must appear in that order with
     * anything between them. For example, "a b" is searched as LIKE "%a%b%". A surah_number of 0
     * or less searches the whole book, and results are capped at 100 rows.
     */
    public Spanned[] searchTranslation(int surah_number, String query, boolean use_exact_query) {
        String[] split_query = null;

        if (!use_exact_query) {
            query = query.replace(" ", "%");
        }

        String surah_number_query = "";
        if (surah_number > 0) {
            surah_number_query = " AND no_surat='" + surah_number + "' ";
        }

        cursor = database.rawQuery("SELECT no_surat,no_ayat,indo FROM quran WHERE indo LIKE ? " + surah_number_query + " LIMIT 0,100", new String[]{"%" + query + "%"});

        Spanned[] result = new Spanned[cursor.getCount()];


        // The spaces are restored so that each word can be highlighted on its own, wherever it
        // occurs.
        if (!use_exact_query) {
            query = query.replace("%", " ");
            split_query = query.split("\\ ");
        }

        ayatIndex = new int[cursor.getCount()][2];

        int count = 0;
        while (cursor.moveToNext()) {

            ayatIndex[count][0] = cursor.getInt(0);
            ayatIndex[count][1] = cursor.getInt(1);

            String at_surat = cursor.getString(2);
            String surah_name = getSurahName(cursor.getInt(0));


            if (use_exact_query) {
                // The query is matched as plain text, ignoring case, and the match is replaced
                // with the query's own spelling and case.
                at_surat = at_surat.replaceAll("(?i)" + Pattern.quote(query), Matcher.quoteReplacement("<font color='yellow'>" + query + "</font>"));
            } else {
                for (int i = 0; i < split_query.length; i++) {
                    // Blank words, from leading or doubled spaces, would match between every
                    // character.
                    if (split_query[i].length() == 0) {
                        continue;
                    }
                    at_surat = at_surat.replaceAll("(?i)" + Pattern.quote(split_query[i]), Matcher.quoteReplacement("<font color='yellow'>" + split_query[i] + "</font>"));
                }
            }


            // The last hit gets extra line breaks instead of a rule, which leaves space at the end
            // of the list.
            String separator = "<hr>";
            if (count == cursor.getCount() - 1) {
                separator = "<br><br><br><br>";
            }
            // Each hit starts with a highlighted "surah name : ayat number" heading above the
            // marked-up verse text.
            result[count] = Html.fromHtml("<font color='yellow'>" + surah_name + " : " + cursor.getInt(1) + "</font><br>" + at_surat + separator);

            count++;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        number_of_result = count;
        return result;
    }

    /**
     * Builds one entry per bookmark on the page, in the form "page. Surah Ayat n|text". GROUP BY
     * no_hal leaves one row per page, so the surah and ayat shown come from a single row of that
     * page. The array grows past 200 entries as needed.
     */
    public String[] getBookmarkList(String no_hal) {
        bookmarkCursor = database.rawQuery("SELECT no_surat, no_ayat, no_hal, bookmark FROM quran WHERE bookmark!='0' AND no_hal='" + no_hal + "' GROUP BY no_hal ", null);


        String entries[] = new String[200];
        int i = 0;

        while (bookmarkCursor.moveToNext()) {
            String bookmark_str = bookmarkCursor.getString(3);

            // split drops trailing empty strings, so the closing '|' adds no empty entry; "a|b|"
            // gives ["a", "b"].
            String[] arrOfStr = bookmark_str.split("\\|");

            for (int b = 0; b < arrOfStr.length; b++) {

                // Every entry in the row gets the same surah and ayat, because the row holds one
                // verse of the page.
                String nama_surat = getSurahName(Integer.valueOf(bookmarkCursor.getString(0)));
                String no_ayat = bookmarkCursor.getString(1);

                if (i == entries.length) {
                    // When the array is full it doubles in size: 200 slots become 400.
                    entries = Arrays.copyOf(entries, i * 2);
                }
                entries[i] = bookmarkCursor.getString(2) + ". " + nama_surat + " Ayat " + no_ayat + "|" + arrOfStr[b];
                i++;
            }
        }

        // The array has one extra slot for the "---" end marker, so an empty page returns just
        // ["---"].
        String bookmarks[] = new String[i + 1];


        for (int b = 0; b < i; b++) {

            bookmarks[b] = entries[b];


        }
        bookmarks[i] = "---";

        if (bookmarkCursor != null && !bookmarkCursor.isClosed()) {
            bookmarkCursor.close();
        }

        return bookmarks;
    }

    /**
     * Builds "QS. <first surah> <first ayat> ... [<last surah> ]<last ayat>" from the page's
     * verses in order. The last surah's name is added only when it differs from the first. For a
     * one-verse page, the first row is also the last, which gives "QS. X 5 ... 5". A page with no
     * rows returns "".
     */
    public String getPageRange(String pageNumber) {

        cursor = database.rawQuery("SELECT no_surat,no_ayat FROM quran WHERE no_hal='" + pageNumber + "' ORDER BY no_surat,no_ayat", null);
        String result = "";
        String firstSurahNumber = "0";
        int count = 0;
        while (cursor.moveToNext()) {
            String surahNumber = cursor.getString(0);
            String ayatNumber = cursor.getString(1);

            if (count == 0) {
                result = "QS. " + this.getSurahName(Integer.valueOf(surahNumber)) + " " + ayatNumber + " ... ";
                firstSurahNumber = surahNumber;
            }
            if (count == cursor.getCount() - 1) {
                if (!surahNumber.equals(firstSurahNumber)) {
                    result = result + this.getSurahName(Integer.valueOf(surahNumber)) + " ";
                }
                result = result + ayatNumber;

            }
            count++;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }

    /**
     * The probe query throws when the table doesn't exist. The catch then creates the table and
     * inserts five default key/value rows. An existing table is left unchanged.
     */
    public void ensureSettingsTable() {

        try {

            cursor = database.rawQuery("SELECT key FROM pengaturan", null);
            cursor.close();
        } catch (Exception ex) {
            database.execSQL("CREATE TABLE pengaturan ( key VARCHAR,  value VARCHAR )  ");
            database.execSQL("INSERT INTO pengaturan VALUES('qori_aktif','0') ");
            database.execSQL("INSERT INTO pengaturan VALUES('tampilkan_terjemahan','YA') ");
            database.execSQL("INSERT INTO pengaturan VALUES('tampilkan_tajwid','YA') ");
            database.execSQL("INSERT INTO pengaturan VALUES('ukuran_huruf_quran','24') ");
            database.execSQL("INSERT INTO pengaturan VALUES('ukuran_huruf_terjemahan','16') ");
        }
    }

    /**
     * Removes every entry that is exactly "text". An emptied list is stored as "0", the no-bookmark
     * marker that the list queries filter on.
     */
    public void removeBookmark(String no_hal, String bookmark_text) {
        String bookmarks = "";
        cursor = database.rawQuery("SELECT bookmark FROM quran WHERE no_hal='" + no_hal + "' ", null);
        if (cursor.moveToNext()) {
            bookmarks = cursor.getString(0);
        }
        cursor.close();
        // Only whole entries match: each must follow a '|' or the start of the list.
        String newBookmarks = ("|" + bookmarks).replaceAll("(?<=\\|)" + Pattern.quote(bookmark_text) + "\\|", "").substring(1);

        if (newBookmarks.length() == 0) {
            newBookmarks = "0";
        }


        ContentValues args = new ContentValues();
        args.put("bookmark", newBookmarks);
        database.update("quran", args, "no_hal=" + no_hal, null);
    }


    /**
     * The name must match exactly; "" is returned when none does.
     */
    public String getSurahNumber(String SurahName) {
        String surah_number = "";
        singleCursor = database.rawQuery("SELECT no FROM surat WHERE nama=\"" + SurahName + "\"", null);
        if (singleCursor.moveToFirst()) {
            surah_number = singleCursor.getString(0);
        }
        if (singleCursor != null && !singleCursor.isClosed()) {
            singleCursor.close();
        }
        return surah_number;
    }


    /**
     * Verse "0" is looked up as verse 1, so (surah "2", verse "0") returns the page of that
     * surah's first verse. "" is returned when no row matches.
     */
    public String getPageNumber(String surah_number, String verse_number) {

        if (verse_number.equals("0")) {
            verse_number = "1";
        }

        String no_page = "";
        singleCursor = database.rawQuery("SELECT no_hal FROM quran WHERE no_surat=\"" + surah_number + "\" AND no_ayat=\"" + verse_number + "\" ", null);
        if (singleCursor.moveToFirst()) {
            no_page = singleCursor.getString(0);
        }
        if (singleCursor != null && !singleCursor.isClosed()) {
            singleCursor.close();
        }
        return no_page;
    }

    /**
     * Numbers are left-padded to three digits, so "7. Surah X" becomes "007. Surah X". Two " . "
     * filler entries are added after the surahs, which is why the array has count + 2 slots.
     */
    public String[] getSurahList() {
        String[] Surah = null;
        cursor = database.rawQuery("SELECT no,nama FROM surat", null);
        Surah = new String[cursor.getCount() + 2];
        int count = 0;

        while (cursor.moveToNext()) {
            String surahNumber = cursor.getString(0);
            String surahName = cursor.getString(1);

            String surahLabel = surahNumber + ". Surah " + surahName;
            if (cursor.getString(0).length() == 1) {
                surahLabel = "00" + surahLabel;
            } else if (cursor.getString(0).length() == 2) {
                surahLabel = "0" + surahLabel;
            }
            Surah[count] = surahLabel;
            count++;
        }

        Surah[count] = " . ";
        Surah[count + 1] = " . ";

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return Surah;
    }

    /**
     * Returns the page's translation as HTML: surah headings, then each verse as a green "(ayat)"
     * label followed by its text.
     */
    public String getTranslation(String page) {
        cursor = database.rawQuery("SELECT no_surat,no_ayat,indo FROM quran "
                + "WHERE no_hal='" + page + "' ORDER BY no_surat,no_ayat", null);
        String result = "";
        int previousSurah = 0;
        while (cursor.moveToNext()) {
            int surat = cursor.getInt(0);

            // previousSurah is the previous row's surah, where 0 means none yet. A heading is
            // emitted whenever the surah changes, and only headings after the first are preceded
            // by breaks. This relies on the ORDER BY and on surah numbers above 0.
            if (previousSurah != surat) {
                if (previousSurah != 0) {
                    result += "<br><br><br>";
                }
                result += "<b>SURAH " + this.getSurahName(surat).toUpperCase() + "</b>";
            }

            result += "<br><br><font color='#185112'>(" + cursor.getString(1) + ")</font> "
                    + cursor.getString(2) + " ";
            previousSurah = surat;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // The trailing breaks are added even for an empty page.
        return result += "<br><br><br><br>";
    }

    /**
     * Works like getBookmarkList, but covers every bookmarked page; GROUP BY gives one row per
     * page, in the order SQLite returns them.
     */
    public String[] getAllBookmarks() {
        bookmarkCursor = database.rawQuery("SELECT no_surat, no_ayat, no_hal, bookmark FROM quran WHERE bookmark!='0' GROUP BY no_hal ", null);


        String entries[] = new String[200];
        int i = 0;

        while (bookmarkCursor.moveToNext()) {
            String bookmark_str = bookmarkCursor.getString(3);

            String[] arrOfStr = bookmark_str.split("\\|");

            for (int b = 0; b < arrOfStr.length; b++) {

                String nama_surat = getSurahName(Integer.valueOf(bookmarkCursor.getString(0)));
                String no_ayat = bookmarkCursor.getString(1);

                if (i == entries.length) {
                    // When the array is full it doubles in size: 200 slots become 400.
                    entries = Arrays.copyOf(entries, i * 2);
                }
                entries[i] = bookmarkCursor.getString(2) + ". " + nama_surat + " Ayat " + no_ayat + "|" + arrOfStr[b];
                i++;
            }
        }

        // The array has one extra slot for the "---" end marker.
        String bookmarks[] = new String[i + 1];


        for (int b = 0; b < i; b++) {

            bookmarks[b] = entries[b];


        }
        bookmarks[i] = "---";

        if (bookmarkCursor != null && !bookmarkCursor.isClosed()) {
            bookmarkCursor.close();
        }

        return bookmarks;
    }

    /**
     * Returns 0 until a search has run, and afterwards the count from the latest search.
     */
    public int getResultCount() {
        return number_of_result;
    }

    /**
     * Uses the same heading and verse layout as getTranslation, but reads the tafsir column.
     */
    public String getTafsir(String page) {
        cursor = database.rawQuery("SELECT no_surat,no_ayat,tafsir FROM quran "
                + "WHERE no_hal='" + page + "' ORDER BY no_surat,no_ayat", null);
        String result = "";
        int previousSurah = 0;
        while (cursor.moveToNext()) {
            int surat = cursor.getInt(0);

            if (previousSurah != surat) {
                if (previousSurah != 0) {
                    result += "<br><br><br>";
                }
                result += "<b>SURAH " + this.getSurahName(surat).toUpperCase() + "</b>";
            }

            result += "<br><br><font color='#185112'>(" + cursor.getString(1) + ")</font> "
                    + cursor.getString(2) + " ";
            previousSurah = surat;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return result += "<br><br><br><br>";
    }

    public String getAsbab(String page) {
        cursor = database.rawQuery("SELECT no_surat,no_ayat,asbab FROM quran "
                + "WHERE no_hal='" + page + "' ORDER BY no_surat,no_ayat", null);
        String result = "";
        int previousSurah = 0;
        while (cursor.moveToNext()) {
            int surat = cursor.getInt(0);
            String asbab = cursor.getString(2);
            if (previousSurah != surat) {
                if (previousSurah != 0) {
                    result += "<br><br><br>";
                }
                result += "<b>SURAH " + this.getSurahName(surat).toUpperCase() + "</b>";

            }

            // Values of three characters or fewer are skipped, so their verse is left out while
            // the surah heading still appears. Each verse that is shown is followed by a dashed
            // rule.
            if (asbab.length() > 3) {
                result += "<br><br><font color='#185112'>(Ayat " + cursor.getString(1) + ")</font> "
                        + asbab + " <br>------------------------------------------<br>";
            }
            previousSurah = surat;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return result += "<br><br><br><br>";
    }

    /**
     * Returns null before any search; its rows line up with the array returned by the latest
     * searchTranslation call.
     */
    public int[][] getAyatIndex() {
        return ayatIndex;
    }

}
