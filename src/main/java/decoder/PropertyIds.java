/*
 * Lists fixed integer property ids in one public array, for callers to pass on as given.
 */
package decoder;

/** Decoder property ids this app configures. */
public class PropertyIds {
    public static final int[] IDS = {
            436289537, 436326401, 436297729, 436281345, 436281347, 436281348, 436285441,
            436285447, 436285443, 436285444, 436273169, 436277249, 436277250, 453169158,
            436219908, 436342786, 453169155, 436211729, 436211730
    };
}
