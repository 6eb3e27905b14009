/*
 * Checks QuranRepository against the bundled database. The method under @Before opens a fresh
 * repository before each test. Each test calls the repository's page, text, bookmark and search
 * methods. Some results are checked by querying tables directly through the repository's database
 * field with scalar. The bookmark and search tests change rows, so they rely on each test starting
 * from a newly opened database.
 */
package com.calrinia.qurantajwidperhalaman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuranRepositoryTest {

	private QuranRepository repository;

	/**
	 * openDatabase must return true here. The first test relies on this call having put the
	 * database file in the application's database path.
	 */
	@Before
	public void openOnFreshApp() {
		repository = new QuranRepository();
		assertTrue(repository.openDatabase(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void copiesTheBundledDatabaseOnFirstOpen() {
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("quranperhalaman.db").isFile());
		assertEquals("114", scalar("SELECT count(*) FROM surat"));
		assertEquals("6236", scalar("SELECT count(*) FROM quran"));
	}

	@Test
	public void listsTheSurahsPaddedWithTwoBlankRows() {
		String[] surahs = repository.getSurahList();
		// 114 surahs plus two " . " rows give 116 entries. Numbers are zero-padded to three
		// digits, as in "010".
		assertEquals(116, surahs.length);
		assertEquals("001. Surah Al-Fatihah", surahs[0]);
		assertEquals("010. Surah Yunus", surahs[9]);
		assertEquals("114. Surah An-Nas", surahs[113]);
		assertEquals(" . ", surahs[114]);
		assertEquals(" . ", surahs[115]);
	}

	@Test
	public void findsPagesAndTheirRanges() {
		// Ayah 255 of surah 2 lies on page 42, while ayah "0" gives page 2, where surah 2 begins.
		assertEquals("42", repository.getPageNumber("2", "255"));
		assertEquals("2", repository.getPageNumber("2", "0"));
		assertEquals("6", repository.getSurahNumber("Al-An'am"));
		// A range names a second surah only when the page crosses into it, as page 106 does. Page
		// 605 yields an empty string.
		assertEquals("QS. Al-Baqarah 1 ... 5", repository.getPageRange("2"));
		assertEquals("QS. An-Nisa 176 ... Al-Maidah 2", repository.getPageRange("106"));
		assertEquals("", repository.getPageRange("605"));
	}

	@Test
	public void givesThePageTextsUnderSurahHeadings() {
		String translation = repository.getTranslation("42");
		assertTrue(translation.startsWith("<b>SURAH AL-BAQARAH</b>"));
		assertTrue(translation.contains("(255)</font> Terjemahan QS. Al-Baqarah ayat 255."));
		assertTrue(repository.getTafsir("42").contains("(255)</font> Tafsir QS. Al-Baqarah ayat 255"));
		// When a page crosses into another surah, its heading follows three line breaks.
		assertTrue(repository.getTranslation("106").contains("<br><br><br><b>SURAH AL-MAIDAH</b>"));
		// Asbab of three characters or fewer ("-") is skipped; the headings stay.
		assertEquals("<b>SURAH AL-BAQARAH</b><br><br><br><br>", repository.getAsbab("42"));
		String asbab = repository.getAsbab("106");
		assertTrue(asbab.contains("(Ayat 1)</font> Asbabun nuzul QS. Al-Maidah ayat 1"));
		assertFalse(asbab.contains("(Ayat 176)"));
	}

	@Test
	public void addsListsAndRemovesBookmarks() {
		repository.addBookmark("12", "hafalan|");
		repository.addBookmark("12", "murajaah|");
		// Each note gives one "<page>. <surah> Ayat <n>|<note>" row, and a closing "---" row
		// follows. Two notes therefore make three rows, and a page with no notes yields only
		// "---".
		String[] page = repository.getBookmarkList("12");
		assertEquals(3, page.length);
		assertTrue(page[0].matches("12\\. Al-Baqarah Ayat \\d+\\|hafalan"));
		assertTrue(page[1].endsWith("|murajaah"));
		assertEquals("---", page[2]);
		assertArrayEquals(page, repository.getAllBookmarks());
		assertArrayEquals(new String[] {"---"}, repository.getBookmarkList("13"));

		// Only the whole entry goes, not the tail of another one.
		repository.addBookmark("12", "lan|");
		// "lan" is a suffix of "hafalan", yet the stored string must return to what it was before
		// "lan|" was added.
		repository.removeBookmark("12", "lan");
		assertEquals("hafalan|murajaah|", scalar("SELECT bookmark FROM quran WHERE no_hal=12"));
		repository.removeBookmark("12", "hafalan");
		assertEquals("murajaah|", scalar("SELECT bookmark FROM quran WHERE no_hal=12"));
		repository.removeBookmark("12", "murajaah");
		// With the last note gone, the column reads "0" again.
		assertEquals("0", scalar("SELECT DISTINCT bookmark FROM quran WHERE no_hal=12"));
		assertArrayEquals(new String[] {"---"}, repository.getAllBookmarks());

		// With 201 notes, the page list holds 201 rows plus "---". The full list holds the same
		// 202, and index 200 is the last note, so neither list stops at 200.
		StringBuilder many = new StringBuilder();
		for (int i = 1; i <= 201; i++) {
			many.append("catatan ").append(i).append('|');
		}
		repository.addBookmark("12", many.toString());
		assertEquals(202, repository.getBookmarkList("12").length);
		String[] all = repository.getAllBookmarks();
		assertEquals(202, all.length);
		assertTrue(all[200].endsWith("|catatan 201"));
	}

	@Test
	public void searchesTheTranslationExactlyAndWordWise() {
		// Surah 0 searches every surah. Exact mode ignores case, since the lowercase query finds
		// "Al-Baqarah". The result starts with the "Surah : ayah" reference line, and getAyatIndex
		// holds one {surah, ayah} pair per hit.
		Spanned[] exact = repository.searchTranslation(0, "al-baqarah ayat 255.", true);
		assertEquals(1, exact.length);
		assertEquals(1, repository.getResultCount());
		assertArrayEquals(new int[] {2, 255}, repository.getAyatIndex()[0]);
		assertTrue(exact[0].toString().startsWith("Al-Baqarah : 255\nTerjemahan QS. al-baqarah ayat 255."));

		// Words match in order with anything between them, within the given surah only.
		Spanned[] words = repository.searchTranslation(3, "Imran 20", false);
		// The hits inside surah 3 come in ayah order, so 3:20 is first and 3:200 is third.
		assertEquals(3, words.length);
		assertEquals(3, repository.getResultCount());
		assertArrayEquals(new int[] {3, 20}, repository.getAyatIndex()[0]);
		assertArrayEquals(new int[] {3, 200}, repository.getAyatIndex()[2]);
		// The reference and each word are highlighted.
		assertEquals(3, words[0].getSpans(0, words[0].length(), ForegroundColorSpan.class).length);
		// No ayah text holds both words in this order, so the search returns nothing.
		assertEquals(0, repository.searchTranslation(0, "Imran Baqarah", false).length);

		// Brackets and other regex characters are plain text, and blank words highlight nothing.
		ContentValues text = new ContentValues();
		text.put("indo", "Dan (ingatlah) ketika Tuhanmu berfirman [kepada] para malaikat.");
		// The text of 2:30 is rewritten directly so that it contains brackets and parentheses.
		repository.database.update("quran", text, "no_surat=? AND no_ayat=?", new String[] {"2", "30"});
		Spanned[] bracket = repository.searchTranslation(2, "[kepada", true);
		assertEquals(1, bracket.length);
		assertTrue(bracket[0].toString().contains("berfirman [kepada] para"));
		// The leading and doubled spaces split into blank words. These add no span, leaving three:
		// the reference and the two words.
		Spanned[] spaced = repository.searchTranslation(2, " (ingatlah)  ketika", false);
		assertEquals(1, spaced.length);
		assertTrue(spaced[0].toString().contains("Dan (ingatlah) ketika Tuhanmu"));
		assertEquals(3, spaced[0].getSpans(0, spaced[0].length(), ForegroundColorSpan.class).length);
	}

	@Test
	public void createsTheSettingsTableWithItsDefaults() {
		// The five settings rows come back in this order with these values right after opening.
		Cursor cursor = repository.database.rawQuery("SELECT key, value FROM pengaturan", null);
		StringBuilder settings = new StringBuilder();
		while (cursor.moveToNext()) {
			settings.append(cursor.getString(0)).append('=').append(cursor.getString(1)).append(' ');
		}
		cursor.close();
		assertEquals("qori_aktif=0 tampilkan_terjemahan=YA tampilkan_tajwid=YA "
				+ "ukuran_huruf_quran=24 ukuran_huruf_terjemahan=16 ", settings.toString());
	}

	/**
	 * Reads column 0 of the first row, so every query passed here must return at least one row.
	 */
	private String scalar(String sql) {
		Cursor cursor = repository.database.rawQuery(sql, null);
		cursor.moveToFirst();
		String value = cursor.getString(0);
		cursor.close();
		return value;
	}

}
