/*
 * Builds a CustomTextPriceItem from an attribute set that carries title, value and converted text.
 * It checks that an error message takes over the title view while the converted text stays, and
 * that a later setValue brings the attribute's title back and becomes what getValue returns.
 */
package com.telrivio.wallet.utils.views

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomTextPriceItemTest {

    @Test
    fun errorGoesToTheTitleSlotAndSetValueRestoresTheTitle() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.customTitle, "Network fee")
            .addAttribute(R.attr.customValue, "0.0021 ETH")
            .addAttribute(R.attr.customConverted, "$3.88")
            .build()
        val item = CustomTextPriceItem(ApplicationProvider.getApplicationContext(), attrs)
        val title = item.findViewById<TextView>(R.id.title)!!
        val converted = item.findViewById<TextView>(R.id.converted)!!

        assertEquals("Network fee", title.text.toString())
        assertEquals("$3.88", converted.text.toString())

        item.showError("Not enough ETH", "0.0021 ETH")
        assertEquals("Not enough ETH", title.text.toString())
        assertEquals("$3.88", converted.text.toString())

        // The title comes back from the customTitle attribute here, so the item keeps that title
        // apart from the error text it showed in the same view.
        item.setValue("0.001 ETH")
        assertEquals("Network fee", title.text.toString())
        assertEquals("0.001 ETH", item.getValue())
    }
}
