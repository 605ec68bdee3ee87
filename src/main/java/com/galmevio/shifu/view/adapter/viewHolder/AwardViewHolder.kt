package com.galmevio.shifu.view.adapter.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galmevio.shifu.App
import com.galmevio.shifu.R
import com.galmevio.shifu.data.entities.Award
import com.galmevio.shifu.view.event_manager.EventManager

import javax.inject.Inject

/**
 * One award row: image, description and how many times the user got it. A click on the row
 * hands the award to onClick.
 */
class AwardViewHolder(itemView: View, private val onClick: (Award) -> Unit) : RecyclerView.ViewHolder(itemView) {

    @Inject
    lateinit var mEventManager: EventManager

    private val mImage: ImageView = itemView.findViewById(R.id.award_image)!!
    private val mDescription: TextView = itemView.findViewById(R.id.award_description)!!
    private val mCount: TextView = itemView.findViewById(R.id.award_count)!!

    init {
        App.getComponent().inject(this)
    }

    fun bind(award: Award) {
        mImage.setImageResource(award.imageRes)
        mDescription.setText(award.description)
        mCount.text = itemView.context.getString(R.string.awards_count, award.count)
        itemView.setOnClickListener { onClick(award) }
    }
}
