// Stand-in for the consent SDK's reference to an available form.
package consent;

public class ConsentFormRef {
}
