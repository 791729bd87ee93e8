/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView is not served by Maven Central): a
 * picker of up to three linked option wheels: the second wheel offers the list belonging to the first
 * wheel's choice, the third the list belonging to the first two. Options show their IPickerViewData text
 * (else their string form); returnData() hands the three positions to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final int[] selected = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker", "options1", "options2", "options3");
        for (int k = 0; k < 3; k++) {
            WheelView w = wheel("options" + (k + 1));
            if (w == null) {
                continue;
            }
            int level = k;
            w.setOnItemSelectedListener(index -> {
                selected[level] = index;
                refresh(level + 1);
            });
        }
        onViewsReady();
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        refresh(0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh(0);
    }

    /** Hands the positions on the wheels to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view argument is always null in this stub, unlike the library, which passes the
            // view last clicked to confirm.
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        }
    }

    private List<?> itemsOf(int level) {
        switch (level) {
            case 0:
                return options1;
            case 1:
                return options2 == null || selected[0] >= options2.size() ? null : options2.get(selected[0]);
            default:
                if (options3 == null || selected[0] >= options3.size()) {
                    return null;
                }
                List<List<T>> byFirst = options3.get(selected[0]);
                return byFirst == null || selected[1] >= byFirst.size() ? null : byFirst.get(selected[1]);
        }
    }

    private void refresh(int from) {
        for (int k = from; k < 3; k++) {
            List<?> items = itemsOf(k);
            WheelView w = wheel("options" + (k + 1));
            if (items == null) {
                selected[k] = 0;
                if (w != null) {
                    w.setVisibility(k == 0 ? View.VISIBLE : View.GONE);
                    w.setItems(new ArrayList<>());
                }
                continue;
            }
            selected[k] = Math.max(0, Math.min(selected[k], items.size() - 1));
            if (w != null) {
                List<String> labels = new ArrayList<>();
                for (Object item : items) {
                    labels.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                            : String.valueOf(item));
                }
                w.setVisibility(View.VISIBLE);
                w.setItems(labels);
                w.setCurrentItem(selected[k]);
            }
        }
    }
}
