/*
 * Makes a short list of strings scroll without end. When there is data it reports Int.MAX_VALUE
 * items and folds each position back onto the real list by modulo, and it records the last index
 * it bound in currentIndex.
 */
package com.torrino.halo.ui.adapter

import androidx.databinding.DataBindingUtil

import com.torrino.halo.R
import com.torrino.halo.databinding.ItemEggMarqueeBinding
import com.halo.basic.adapter.BaseDBRVAdapter
import com.halo.basic.adapter.BaseDBRVHolder

class EggMarqueeAdapter : BaseDBRVAdapter<String, ItemEggMarqueeBinding>(R.layout.item_egg_marquee, 1) {

   var currentIndex = 0

   override fun onBindViewHolder(holder: BaseDBRVHolder, position: Int) {
      if (getDataCount() > 0) {

         // With 3 strings, position 7 maps to index 1.
         val index = position % getDataCount()

         val text = data[index]
         val binding = DataBindingUtil.getBinding<ItemEggMarqueeBinding>(holder.itemView)
         binding?.tvText?.text = text

         // This is the most recently bound index, which may not be the one on screen because
         // RecyclerView can bind rows ahead of time.
         currentIndex = index
      }
   }

   /**
    * An empty list reports 0 items, which also keeps the modulo above from dividing by zero.
    */
   override fun getItemCount(): Int {
      return if (getDataCount() == 0) {
         0
      } else {
         // 无限长为2^31-1=2147483647
         Int.MAX_VALUE
      }
   }
}
