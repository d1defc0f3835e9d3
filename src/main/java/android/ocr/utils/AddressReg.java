/*
 * Picks the first phone number in the text and returns a map with the keys name, phone and
 * address. When an asterisk is present, it looks for masked numbers only.
 */
package android.ocr.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Splits the recognised recipient text at its phone number: name before it, address after it.
 */
public class AddressReg {

    public static Map<String, String> zuhe(String text) {
        Map<String, String> map = new HashMap<>();
        List<String> phones = text.contains("*") ? OcrRegUtils.getPrivateTels(text) : OcrRegUtils.getPhoneNum(text);
        // With no number found, all three keys map to empty strings, never null.
        if (phones.isEmpty()) {
            map.put("name", "");
            map.put("phone", "");
            map.put("address", "");
            return map;
        }
        String phone = phones.get(0);
        int at = text.indexOf(phone);
        // Neither part is trimmed: for "A13812345678B" the name is "A" and the address is "B".
        map.put("name", text.substring(0, at));
        map.put("phone", phone);
        map.put("address", text.substring(at + phone.length()));
        return map;
    }
}
