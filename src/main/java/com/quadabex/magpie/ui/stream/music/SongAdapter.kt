/*
 * Adapter for a mixed list of songs, section headers and empty-state notes; each row's type is
 * chosen from the DataSong id and drawn by its own item provider. It listens to a SongHelper:
 * setting callback registers it in the helper's listeners. After that, playback and selection
 * events arrive here and become partial row updates with the "play" and "status" payloads. Song
 * rows send their play and toggle clicks back through the same helper. Whenever data is set or
 * added, rows whose id the helper already holds are marked selected.
 */
package com.quadabex.magpie.ui.stream.music

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.SongItemBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataSong
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.TimeFormatter

/**
 * mode selects behaviour. TYPE_SONG enables marking of held songs and sends status clicks to the
 * helper. TYPE_TITLE sends status clicks to an UploadSongActivity host instead.
 */
class SongAdapter(val mode: Int) : BaseProviderMultiAdapter<DataSong>(), LoadMoreModule,
    SongPlayerListener {
    companion object {
        const val TYPE_SONG = 0
        const val TYPE_TITLE = 1
        /**
         * Reserved ids: rows carrying them are drawn as headers or empty-state notes, with their
         * text taken from info, instead of as songs.
         */
        const val TITLE_KEY = "custom_title"
        const val EMPTY_KEY = "custom_empty"
    }

    /**
     * The setter detaches from the previous helper before attaching to the new one, so the adapter
     * is registered with at most one helper; setting null only detaches.
     */
    var callback: SongHelper? = null
        set(value) {
            field?.listeners?.remove(this)
            field = value
            field?.listeners?.add(this)
        }
    /**
     * Song last reported as playing; updatePlayIcon compares rows against it by equality to pick
     * the playing icon.
     */
    private var playingSong: DataSong? = null

    init {
        addItemProvider(SongItemProvider())
        addItemProvider(TitleItemProvider())
        addItemProvider(EmptyItemProvider())
    }

    override fun addData(newData: Collection<DataSong>) {
        // Marking happens before the base class stores and binds the items, so the first bind
        // already shows the selected state.
        markSelected(newData)
        super.addData(newData)
    }

    override fun setList(list: Collection<DataSong>?) {
        markSelected(list)
        super.setList(list)
    }

    /**
     * Only ever sets status to 1 for ids found in songsById and never clears it; does nothing
     * without a callback or outside TYPE_SONG mode.
     */
    private fun markSelected(list: Collection<DataSong>?) {
        if (mode == TYPE_SONG && list != null) {
            list.forEach { if (callback?.songsById?.containsKey(it.id) == true) it.status = 1 }
        }
    }

    /**
     * 刷新之前与当前播放歌曲的播放图标
     */
    override fun onPlaybackStop() {
        // The old position must be found before playingSong is replaced, or the previous row could
        // not be located to reset its icon. Both rows get the "play" payload; if they are the same
        // row it is redrawn twice.
        val oldPosition = getItemPosition(playingSong)
        playingSong = callback?.currentSong
        if (oldPosition > -1) {
            notifyItemChanged(oldPosition, "play")
        }
        val newPosition = getItemPosition(callback?.currentSong)
        if (newPosition > -1) {
            notifyItemChanged(newPosition, "play")
        }
    }

    /**
     * Every row with a matching id flips between 0 and 1, since one song can sit in both sections.
     * For example, a song at positions 2 and 7 toggles in both rows and sends two "status"
     * updates.
     */
    override fun onSongSelected(song: DataSong) {
        val positions = arrayListOf<Int>()
        for (it in data.mapIndexed { index, s -> Pair(index, s) }) {
            val s1 = it.second
            if (s1.id == song.id) {
                positions.add(it.first)
                s1.status = (if (s1.status == 0) 1 else 0)
            }
        }
        positions.forEach { notifyItemChanged(it, "status") }
    }

    /**
     * TITLE_KEY maps to the header provider and EMPTY_KEY to type 2, matching EmptyItemProvider;
     * any other id is a song row.
     */
    override fun getItemType(data: List<DataSong>, position: Int): Int {
        return when (data[position].id) {
            TITLE_KEY -> TYPE_TITLE
            EMPTY_KEY -> 2
            else -> TYPE_SONG
        }
    }

    private fun updatePlayIcon(view: ImageView, song: DataSong) {
        // The match uses DataSong equality, so it follows however DataSong defines equals.
        val src = if (song == playingSong) R.drawable.ic_song_playing else R.drawable.ic_song_play
        view.setImageResource(src)
    }

    /**
     * Both status and percent are pushed, so a partial "status" update also redraws progress.
     */
    private fun updateStatus(view: SongStatusView, song: DataSong) {
        view.status = song.status
        view.percent = song.percent
    }

    inner class SongItemProvider : BaseItemProvider<DataSong>() {
        override val itemViewType: Int = TYPE_SONG
        override val layoutId: Int = R.layout.song_item

        override fun convert(helper: BaseViewHolder, item: DataSong) {
            // The binding was attached in onViewHolderCreated, which is why getBinding can be
            // asserted non-null here.
            val binding = DataBindingUtil.getBinding<SongItemBinding>(helper.itemView)!!
            binding.name.text = item.name
            binding.duration.text = TimeFormatter.formatDurationSeconds(item.duration)
            // Local songs load their thumbnail through Glide, while remote songs go through
            // ImageLoader2 at hdSize; both use the cover placeholder drawable.
            if (item.isLocal) {
                Glide
                    .with(context)
                    .load(item.thumbnail)
                    .error(R.drawable.ic_song_cover_placeholder)
                    .into(binding.cover)
            } else {
                ImageLoader2.loadImageWithOptions(
                    context, binding.cover, item.cover, ImageLoader2.hdSize,
                    placeholder = R.drawable.ic_song_cover_placeholder
                )
            }
            // Visibility of the sharer line follows whether info is null or empty.
            binding.sharer.setHiddenOrVisible(item.info.isNullOrEmpty())
            binding.sharer.text = item.info
            // Listeners are set again on every bind, so a recycled view acts on its current item.
            binding.cover.setOnClickListener { callback?.playSong(item) }
            // In TYPE_TITLE mode the context must be an UploadSongActivity, or the click fails on
            // the cast.
            if (mode == TYPE_TITLE) {
                binding.statusView.setOnClickListener {
                    (context as UploadSongActivity).startUpload(item)
                }
            } else {
                binding.statusView.setOnClickListener {
                    callback?.toggleSong(item)
                }
            }
            updateStatus(binding.statusView, item)
            updatePlayIcon(binding.play, item)
        }

        override fun convert(helper: BaseViewHolder, item: DataSong, payloads: List<Any>) {
            // No payload means a full rebind. If one batch carries both "status" and "play", both
            // are redrawn.
            if (payloads.isEmpty()) {
                convert(helper, item)
            } else {
                // Partial updates reuse the existing binding and touch only the views named by the
                // payloads.
                val binding = DataBindingUtil.getBinding<SongItemBinding>(helper.itemView)!!
                if (payloads.contains("status")) {
                    updateStatus(binding.statusView, item)
                }
                if (payloads.contains("play")) {
                    updatePlayIcon(binding.play, item)
                }
            }
        }

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Attaches a data binding to the inflated song_item view once per holder, for later
            // getBinding calls.
            DataBindingUtil.bind<SongItemBinding>(viewHolder.itemView)
        }
    }

    /**
     * Keeps direct references to the code-built title and divider views, because the header has no
     * layout resource to bind.
     */
    inner class TitleViewHolder(
        baseView: View, val titleView: TextView,
        val dividerView: View,
    ) : BaseViewHolder(baseView)

    inner class TitleItemProvider : BaseItemProvider<DataSong>() {
        override val itemViewType: Int = TYPE_TITLE
        /**
         * A zero layout id means the view is built in code by onCreateViewHolder.
         */
        override val layoutId: Int = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val frameLayout = FrameLayout(context)
            frameLayout.setPadding(dpToPx(20), 0, dpToPx(20), 0)
            val titleView = TextView(context)
            // Masking with 0x7FFFFFFF clears the top alpha bit, giving white at alpha 0x7F, about
            // half opacity.
            titleView.setTextColor(Color.WHITE and 0x7FFFFFFF)
            titleView.textSize = 14f
            val dividerView = View(context)
            // toInt turns the Long literal into an opaque ARGB colour int.
            dividerView.setBackgroundColor(0xFF39394E.toInt())
            val flp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            flp.gravity = Gravity.CENTER_VERTICAL
            frameLayout.addView(titleView, flp)
            frameLayout.addView(
                dividerView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(1)
                )
            )
            // Each header row is full width and 56dp tall, with 20dp side padding set on the
            // frame.
            frameLayout.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(56))
            return TitleViewHolder(frameLayout, titleView, dividerView)
        }

        override fun convert(helper: BaseViewHolder, item: DataSong) {
            helper as TitleViewHolder
            // The top divider is hidden only for the first row. With three saved songs, the second
            // header sits at position 4 and shows it.
            helper.dividerView.showOrHide(helper.bindingAdapterPosition > 0)
            helper.titleView.text = item.info
        }
    }

    /**
     * Draws empty-state notes as a padded TextView built in code; its type 2 matches what
     * getItemType returns for EMPTY_KEY.
     */
    inner class EmptyItemProvider : BaseItemProvider<DataSong>() {
        override fun convert(helper: BaseViewHolder, item: DataSong) {
            (helper.itemView as TextView).text = item.info
        }

        override val itemViewType: Int = 2
        override val layoutId: Int = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = TextView(context)
            view.textSize = 12f
            view.setTextColor(Color.WHITE and 0x7fffffff)
            view.setPadding(dpToPx(20), dpToPx(15), dpToPx(20), dpToPx(15))
            view.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return BaseViewHolder(view)
        }
    }
}
