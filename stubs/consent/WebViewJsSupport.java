// Stand-in for the consent SDK's cached evaluateJavascript probe.
package consent;

public class WebViewJsSupport {
    public static Boolean evaluateSupported;
}
