/*
 * Handles a tap on an item in a keyboard list. It shows the keyboard at the tapped position in the
 * service's keyboard list. It then records that position as the service's selected index, which
 * the long-click handler reads later to redraw the same keyboard.
 */
package app.keyboard.listeners;

import com.vellabex.model.KeyboardListItemModel;
import com.vellabex.service.VellaBexInputService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyboardItemSelectListener extends Lambda<Unit> implements Function2<Integer, KeyboardListItemModel, Unit> {
    public final VellaBexInputService service;

    public KeyboardItemSelectListener(VellaBexInputService vellaBexInputService) {
        super(2);
        this.service = vellaBexInputService;
    }

    @Override
    public Unit invoke(Integer obj, KeyboardListItemModel obj2) {
        int index = obj;
        KeyboardListItemModel data = (KeyboardListItemModel) obj2;
        Intrinsics.checkNotNullParameter(data, "data");
        // The keyboard is looked up by index in the service's list, not taken from the data
        // argument, so index must lie within that list; data is only null-checked.
        this.service.showKeyboard(VellaBexInputService.getKeyboards(this.service).get(index));
        this.service.selectedIndex = index;
        return Unit.INSTANCE;
    }
}
