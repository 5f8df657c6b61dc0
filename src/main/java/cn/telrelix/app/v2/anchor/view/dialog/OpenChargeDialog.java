package cn.telrelix.app.v2.anchor.view.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog that offers an anchor to open paid calls. Only its type is used (a field of the gift
 * income screen that is never shown).
 */
public class OpenChargeDialog extends DialogFragment {
}
