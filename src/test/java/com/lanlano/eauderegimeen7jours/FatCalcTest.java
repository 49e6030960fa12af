/*
 * Drives the FatCalc wizard and the FatCalcResult screen through their views. wizard() presses
 * btnCalc once before any input. Each further press advances a step only when the current input is
 * filled, in this order: weight, height, age, sex, then body shape. After the body shape,
 * FatCalcResult is started with weight and height as int extras. Missing input keeps the current
 * step and shows the warning. The result tests start FatCalcResult directly and check the status
 * text, description and image picked for a given weight and height.
 */
package com.lanlano.eauderegimeen7jours;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FatCalcTest {

    private static FatCalc wizard() {
        FatCalc calc = Robolectric.buildActivity(FatCalc.class).setup().get();
        calc.btnCalc.performClick();
        return calc;
    }

    /**
     * Enters weight 80, height 180 and age 30, pressing btnCalc after each. The wizard is left on
     * the sex step.
     */
    private static void fillNumbers(FatCalc calc) {
        calc.weight.setText("80");
        calc.btnCalc.performClick();
        calc.height.setText("180");
        calc.btnCalc.performClick();
        calc.age.setText("30");
        calc.btnCalc.performClick();
    }

    /**
     * Starts the result screen with the same int extras the wizard passes, skipping the wizard
     * entirely.
     */
    private static FatCalcResult result(int weight, int height) {
        Intent intent = new Intent().putExtra("weight", weight).putExtra("height", height);
        return Robolectric.buildActivity(FatCalcResult.class, intent).setup().get();
    }

    private static void assertBand(FatCalcResult result, int status, int desc, int emoticon) {
        assertEquals(result.getString(status), result.statut.getText().toString());
        assertEquals(result.getString(desc), result.result_desc.getText().toString());
        // Compares the drawable's source resource id, so the image must come from exactly that
        // drawable.
        assertEquals(emoticon, shadowOf(result.img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wizardRunsToTheResult() {
        FatCalc calc = wizard();
        fillNumbers(calc);
        calc.male.performClick();
        calc.btnCalc.performClick();

        assertEquals(View.VISIBLE, calc.LinearLayout_body.getVisibility());
        // After choosing male, the sixth body shape is hidden and the first one uses the male
        // inverted-triangle drawable.
        assertEquals(View.GONE, calc.body6.getVisibility());
        assertEquals(R.drawable.maleshapeinversedtriangle, shadowOf(calc.body1.getBackground()).getCreatedFromResId());

        // Choosing a body shape and pressing once more ends the wizard by starting the result
        // screen.
        calc.body1.performClick();
        calc.btnCalc.performClick();
        Intent intent = shadowOf(calc).getNextStartedActivity();
        assertEquals(FatCalcResult.class.getName(), intent.getComponent().getClassName());
        assertEquals(80, intent.getIntExtra("weight", 0));
        assertEquals(180, intent.getIntExtra("height", 0));
    }

    @Test
    public void wizardKeepsTheStepOnMissingInput() {
        FatCalc calc = wizard();
        calc.btnCalc.performClick();
        assertEquals(View.VISIBLE, calc.warning.getVisibility());
        assertEquals(View.VISIBLE, calc.LinearLayout_weight.getVisibility());

        fillNumbers(calc);
        calc.btnCalc.performClick();
        // Pressing with no sex chosen keeps the sex step and does not reveal the body shapes.
        assertEquals("يجب تحديد الجنس", calc.warning.getText().toString());
        assertEquals(View.VISIBLE, calc.LinearLayout_sex.getVisibility());
        assertEquals(View.GONE, calc.LinearLayout_body.getVisibility());
    }

    @Test
    public void resultPicksTheBand() {
        // At 180 cm, 50 kg falls in the first band, 75 kg in the fourth and 130 kg in the twelfth.
        // The first and twelfth bands share the result6 image.
        assertBand(result(50, 180), R.string.result_1, R.string.desc_1, R.drawable.result6);
        assertBand(result(75, 180), R.string.result_4, R.string.desc_4, R.drawable.result4);
        assertBand(result(130, 180), R.string.result_12, R.string.desc_12, R.drawable.result6);

        // A height of 10000 gives no band: the status shows the input-error message and the
        // description is hidden.
        FatCalcResult unreadable = result(80, 10000);
        assertEquals("لقد حصل مشكل أثناء إدخال بياناتك الخاصة، المرجوا التأكد من إدخال البيانات المطلوبة",
                unreadable.statut.getText().toString());
        assertEquals(View.GONE, unreadable.result_desc.getVisibility());
    }
}
