// Stand-in for B4A's runtime: the listener that BA.startActivityForResult hands a result to.
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent intent);
}
