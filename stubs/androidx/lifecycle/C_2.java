// Stand-in for AndroidX's process lifecycle owner: i resumed and h started counters.
package androidx.lifecycle;

public class C_2 {
    public int i;
    public int h;
    public boolean j;
    public boolean k;
    public t_2 m = new t_2();
}
