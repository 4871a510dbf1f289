// Left out of the build (README, "Left out"): kinds 10 to 13 are Material's date-picker and TextInputLayout end-icon handlers (clear text, end icon, password toggle), whose classes are internal to the library; no screen builds these kinds
// These lines stood in ViewActionClickListener.java of the first commit, at the line numbers below.

// --- first-commit line 111
            case 10:
                ((k_2) this.tag).c0();
                throw null;
            case 11:
                ClearTextEndIcon clearTextEndIcon = (ClearTextEndIcon) this.tag;
                EditText editText = clearTextEndIcon.editText;
                // With no field attached nothing happens. A field whose text is null is not
                // cleared but still has its icon refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextEndIcon.refreshIconState();
                }
                return;
            case 12:
                ((EndIconHandler) this.tag).onEndIconClicked();
                return;
            default:
                PasswordToggleEndIcon toggle = (PasswordToggleEndIcon) this.tag;
                TextView textView = toggle.editText;
                if (textView != null) {
                    // The cursor end is read before the transformation changes and set back
                    // afterwards. A negative value means there is no cursor, and it is left alone.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggle.editText;
                    // A masked field becomes plain text; any other state becomes masked.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.editText.setTransformationMethod(null);
                    } else {
                        toggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.editText.setSelection(selectionEnd);
                    }
                    toggle.refreshIconState();
                }
                return;

// Also left out: the cases of the screens not yet in the build (README "Left out"): they come in with their screens

// --- first-commit line 108
            case 9:
                ((ModeGardeActivity) this.tag).finish();
                return;

// --- first-commit imports of the members above
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeActivity;
