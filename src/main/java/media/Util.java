/*
 * Holds the string constant UTF-8 under the name LABEL.
 */
package media;

public class Util {
    public static final String LABEL = "UTF-8";
}
