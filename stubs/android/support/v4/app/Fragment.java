// Stand-in for support-v4's Fragment, named by Glide 3.7's API: empty.
package android.support.v4.app;

/**
 * Has no lifecycle or view methods, unlike the library Fragment.
 */
public class Fragment {
}
