// Stand-in for the KIO mention library (studio.kio.mentionlibrary): the edit text the chat input uses.
package studio.kio.mentionlibrary;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class MentionEditText extends AppCompatEditText {
    public MentionEditText(Context context) { super(context); }

    public MentionEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
