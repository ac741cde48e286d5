/*
 * On a long click, toggles caps lock on the input service and refreshes the shift icon. It then
 * redraws the keyboard at the stored selected index so the new letter case shows at once.
 */
package app.keyboard.listeners;

import android.view.View;

import com.vellabex.model.KeyboardListItemModel;
import com.vellabex.service.VellaBexInputService;

public final class KeyboardLongClickListener implements View.OnLongClickListener {
    public final VellaBexInputService service;

    public KeyboardLongClickListener(VellaBexInputService service) {
        this.service = service;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.service.capsLockOn ^= true;
        VellaBexInputService.updateShiftIcon(this.service);
        this.service.showKeyboard((KeyboardListItemModel) VellaBexInputService.getKeyboards(this.service).get(this.service.selectedIndex));
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
