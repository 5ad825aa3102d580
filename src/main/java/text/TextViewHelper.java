package text;

import android.widget.TextView;

/** A helper attached to a TextView. */
public class TextViewHelper {
    final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
