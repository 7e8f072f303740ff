package com.quadabex.magpie.ui.stream.music

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.SearchTabsBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.model.DataSong
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigator
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam
import indicator.ViewPagerIndicatorBinder

/**
 * Picks the songs of the live playlist from my songs and the recommended ones; the picked list
 * goes back to the caller under "extra".
 */
class AddSongActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, songs: List<DataSong>): Intent =
            Intent(context, AddSongActivity::class.java).putParcelableArrayListExtra("extra", ArrayList(songs))
    }

    lateinit var songHelper: SongHelper

    private lateinit var binding: SearchTabsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_music)
        songHelper = SongHelper(this, intent.getParcelableArrayListExtra<DataSong>("extra") ?: emptyList())
        // Registered so that leaving the screen stops any preview playback.
        lifecycle.addObserver(songHelper)
        binding.titleText.text = "添加配乐"
        binding.uploadButton.setOnClickListener { startActivity(Intent(this, UploadSongActivity::class.java)) }
        binding.confirmButton.setOnClickListener {
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("extra", ArrayList(songHelper.songsById.values)))
            finish()
        }
        // The tab index is the page index, so both lists keep the same order.
        val tabs = listOf("我的", "推荐")
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int): Fragment = if (position == 0) MySongFragment() else RecommendSongFragment()
        }
        val navigator = SubNavigator(this, tabs, creator = NavigatorCreator.create(SubNavigatorUiParam())) {
            binding.viewPager.currentItem = it
        }
        binding.indicator.setNavigator(navigator)
        ViewPagerIndicatorBinder.bind(binding.indicator, binding.viewPager)
        updateAddButton()
    }

    /**
     * The button counts the playlist; it is enabled once a song was added or removed.
     */
    fun updateAddButton() {
        binding.countText.text = "已选${songHelper.songsById.size}首"
        binding.confirmButton.isEnabled = songHelper.countSelectedSongs() > 0 || songHelper.hasMissingSongs()
    }
}
