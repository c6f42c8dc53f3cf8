/*
 * Forwards each click to ClubDonatePop.PopView.onDonateItemClick with the free and paid item
 * bindings and their shared mutable Ref holders for money used and remaining count, plus the
 * clicked view.
 */
package com.torrino.halo.ui.view.popup

import android.view.View
import com.torrino.halo.databinding.ItemClubDonateBinding
import kotlin.jvm.internal.Ref

class ClubDonatePopClickListener(
    val popView: ClubDonatePop.PopView,
    val bindFree: ItemClubDonateBinding,
    val freeUseMoney:
Ref.LongRef,
    val freeRemaining: Ref.IntRef,
    val bindPaid: ItemClubDonateBinding,
    val paidUseMoney: Ref.LongRef,
    val paidRemaining: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClubDonatePop.PopView.onDonateItemClick(popView, bindFree, freeUseMoney, freeRemaining, bindPaid, paidUseMoney, paidRemaining, v)
    }
}
