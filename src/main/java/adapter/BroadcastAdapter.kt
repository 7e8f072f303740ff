package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quadabex.magpie.R
import me.haowen.textbanner.TextBanner

/**
 * The lottery's broadcast lines for its TextBanner: one line at a time in the given row layout.
 */
class BroadcastAdapter(
    private val context: Context,
    private val layoutId: Int,
    private val data: List<String>,
) : TextBanner.Adapter() {
    override fun getCount() = data.size

    override fun onCreateView(parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(layoutId, parent, false)

    override fun onBindViewData(convertView: View, position: Int) {
        convertView.findViewById<TextView>(R.id.tv_content).text = data[position]
    }
}
