/*
 * Builds the song list this fragment shows: a header row, then the helper's saved songs or an
 * empty-state row, then a second header, then local audio or another empty-state row. The shared
 * SongHelper comes from the hosting AddSongActivity. It supplies the saved songs and is also set
 * as the adapter's callback, so playback and selection events reach the rows. Loading starts on
 * the first resume and runs in a fragment coroutine. The device scan runs on Dispatchers.Default,
 * and any failure is shown as an error toast.
 */
package com.quadabex.magpie.ui.stream.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshListBinding6 as LayoutCommonListBinding
import com.quadabex.magpie.ext.hasPermissions
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.model.DataSong
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MySongFragment : DialogHostFragment() {
    /**
     * Bound from the view returned by onCreateView, so it must only be read once that view exists,
     * as in onViewCreated.
     */
    val binding: LayoutCommonListBinding by viewBinding(LayoutCommonListBinding::bind)

    private val adapter = SongAdapter(SongAdapter.TYPE_SONG)
    /**
     * Resolved on first use and throws if the host activity is not an AddSongActivity; the same
     * helper feeds findAudio and becomes the adapter's callback.
     */
    private val source by lazy {
        val activity = requireActivity() as AddSongActivity
        activity.songHelper
    }

    private fun findAudio() {
        // Example: three saved songs and no local audio give six rows: header, three songs,
        // header, empty row. The finished list replaces the adapter data in one setList call, and
        // load-more is then closed so no paging footer remains.
        launchInFragment(
            block = {
                val list = arrayListOf<DataSong>()
                val songs = source.songs
                list.add(
                    DataSong(
                        SongAdapter.TITLE_KEY, "", 0, "",
                        info = "最近使用（${songs.size}）"
                    )
                )
                if (songs.isEmpty()) {
                    // With no saved songs, a single empty-state row takes the section's place, so
                    // the header is never left alone.
                    list.add(
                        DataSong(
                            SongAdapter.EMPTY_KEY, "", 0, "",
                            info = "当前没有添加的配乐，您可在线选择喜欢的配乐哦！"
                        )
                    )
                } else {
                    list.addAll(songs)
                }
                list.add(
                    DataSong(
                        SongAdapter.TITLE_KEY, "", 0, "",
                        info = "本地导入音乐"
                    )
                )
                val localList = if (requireContext().hasPermissions(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    // The scan runs only when both storage permissions are granted; otherwise the
                    // local section falls through to its empty-state row.
                    withContext(Dispatchers.Default) { SongLoader.loadSongs() }
                } else {
                    arrayListOf()
                }
                if (localList.isEmpty()) {
                    list.add(
                        DataSong(
                            SongAdapter.EMPTY_KEY, "", 0, "",
                            info = "找不到本地音乐"
                        )
                    )
                } else {
                    list.addAll(localList)
                }
                adapter.setList(list)
                adapter.loadMoreModule.loadMoreEnd(true)
            },
            onError = { ToastHelper.showError(requireContext(), it.message) }
        )
    }

    /**
     * Starts the load from the host's first-resume hook rather than from onViewCreated.
     */
    override fun onFirstResume() {
        findAudio()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_common_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off; the list is filled only by findAudio.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.adapter = adapter
        // Goes through the adapter's callback setter, which registers the adapter in the helper's
        // listeners so play and selection changes update rows.
        adapter.callback = source
    }
}
