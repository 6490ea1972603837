package com.tordavel.qingniansupin.utils;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转拼音首字母，用于城市列表按字母排序。
 * getSpelling gives, for each Chinese character, the lower-case first letter of its pinyin (from
 * the character's place in GB2312, whose first level is ordered by pinyin, plus a small table of
 * characters of place names: second-level ones, and 重 read "chong" as in 重庆); other
 * characters are kept as they are.
 */
public class CharacterParser {

    /** GB2312 codes where each initial starts; the last entry ends the first level. */
    private static final int[] LETTER_STARTS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] LETTERS = "abcdefghjklmnopqrstwxyz".toCharArray();

    /** Place-name characters outside the pinyin-ordered first level, or read differently there. */
    private static final String PLACE_CHARS = "亳儋漯濮泸衢兖邳婺阆崂邛岚嵊睢濉泗歙黟郯莒鄄郓鄯重";
    private static final String PLACE_LETTERS = "bdlplqypwllqlsssssytjjysc";

    private static CharacterParser instance = new CharacterParser();

    public static CharacterParser getInstance() {
        return instance;
    }

    /**
     * 取得每个汉字的拼音首字母，如"南宁市"得到"nns"
     */
    public String getSpelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            buffer.append(convert(chs.charAt(i)));
        }
        return buffer.toString();
    }

    private char convert(char ch) {
        if (ch < 0x80) {
            return ch;
        }
        int index = PLACE_CHARS.indexOf(ch);
        if (index >= 0) {
            return PLACE_LETTERS.charAt(index);
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(ch).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return ch;
        }
        if (bytes.length < 2) {
            return ch;
        }
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= LETTER_STARTS[i] && code < LETTER_STARTS[i + 1]) {
                return LETTERS[i];
            }
        }
        return ch;
    }
}
