package com.torrino.halo.ui.view.popup

import android.view.View
import com.torrino.halo.databinding.ItemClubDonateBinding
import kotlin.jvm.internal.Ref

/**
 * Forwards the click with both item bindings and their Ref boxes, so values written through the
 * refs are shared with the other holders of them.
 */
class ClubDonatePopClickListener(
    val popView: ClubDonatePop.PopView,
    val binding: ItemClubDonateBinding,
    val longRef:
Ref.LongRef,
    val intRef: Ref.IntRef,
    val binding2: ItemClubDonateBinding,
    val longRef2: Ref.LongRef,
    val intRef2: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClubDonatePop.PopView.onClickLambda(popView, binding, longRef, intRef, binding2, longRef2, intRef2, v)
    }
}
