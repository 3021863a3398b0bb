/*
 * Two static string helpers. Both use Java string conversion, so a null argument becomes the text
 * "null".
 */
package strings;

public final class StringUtils {
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends both strings to builder and returns its whole text.
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
