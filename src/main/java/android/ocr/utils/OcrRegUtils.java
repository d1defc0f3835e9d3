package android.ocr.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regex helpers that pull 11-digit numbers starting with 1, plain or masked, out of text in the
 * order they appear.
 */
public class OcrRegUtils {

    /**
     * The lookarounds refuse digits on either side, so "8613812345678" yields no match.
     */
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");
    private static final Pattern PRIVATE_TEL = Pattern.compile("(?<!\\d)1\\d{2}\\*{4}\\d{4}(?!\\d)");

    public static boolean containsDigit(String str) {
        // (?s) lets . cross line breaks, so a digit on any line counts, and null gives false.
        return str != null && str.matches("(?s).*\\d.*");
    }

    public static List<String> getPhoneNum(String str) {
        return find(PHONE, str);
    }

    /** Masked numbers such as 166****0000. */
    public static List<String> getPrivateTels(String str) {
        return find(PRIVATE_TEL, str);
    }

    private static List<String> find(Pattern pattern, String str) {
        List<String> list = new ArrayList<>();
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            list.add(matcher.group());
        }
        return list;
    }
}
