// Stand-in for B4A's runtime: Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) {
        setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
    }

    public void AddCategory(String category) {
        getObject().addCategory(category);
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof Boolean)
            getObject().putExtra(name, (boolean) (Boolean) value);
        else
            getObject().putExtra(name, String.valueOf(value));
    }

    public void SetType(String type) {
        getObject().setType(type);
    }
}
