/*
 * A Compose screen that binds a phone number to the current user. It collects a dialing code, a
 * phone number and an SMS code, requests the code from the server, and then submits the binding.
 * Input and countdown state live in Compose mutable state on the activity, so the phone row, the
 * code row and the confirm button recompose whenever that state changes. The country picker
 * returns a new dialing code through onActivityResult. Sending a code starts the countdown only
 * after the server call succeeds. A successful bind refreshes the stored user, closes the screen
 * and shows a toast.
 */
package com.quadabex.magpie.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.ApiClient
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.ext.launchWithLifecycle
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.CommonScaffold
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.ui.login.ChooseCountryActivity
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle

class BindPhoneActivity : BaseActivity() {
    /**
     * Starts as "86" and is replaced only by a result from the country picker.
     */
    private var phoneCode by mutableStateOf("86")
    var phone by mutableStateOf("")
    var authCode by mutableStateOf("")
    /**
     * Recomputed whenever phone or authCode changes. For example, a 7-character phone with code
     * "1234" gives true, but with code "12345" it gives false, because the code length must be
     * exactly 4.
     */
    val canBind by derivedStateOf { phone.length >= 6 && authCode.length == 4 }
    /**
     * Seconds left before another code may be requested; 0 means no countdown is running.
     */
    var countdown by mutableStateOf(0)
    /**
     * An edit longer than 11 characters is dropped whole rather than cut down, so pasting 12
     * digits leaves the previous value unchanged. Nothing filters out non-digits here; only the
     * keyboard type limits what is typed.
     */
    private fun onPhoneChanged(it: String) {
        val l = it.length
        if (l <= 11) phone = it
    }

    /**
     * Same rule as the phone field, with a cap of 6 characters, so codes longer than the 4 that
     * canBind requires can still be entered.
     */
    private fun onAuthCodeChanged(it: String) {
        val l = it.length
        if (l <= 6) authCode = it
    }

    /**
     * Shows the fixed label while idle and the remaining seconds otherwise; countdown 59 gives
     * "59S".
     */
    private fun buttonText(): String {
        if (countdown == 0) {
            return "验证"
        }
        return "${countdown}S"
    }

    private fun onBindClick() {
        bind()
    }

    private fun onSendClick() {
        sendSmsCode()
    }

    private fun openCountryPicker() {
        val intent = Intent(this, ChooseCountryActivity::class.java)
        // Request code 0 is the value onActivityResult checks before reading the picked code.
        startActivityForResult(intent, 0)
    }

    @Composable
    fun SMS() {
        Row(
            Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(horizontal = 15.dp), Arrangement.Start, Alignment.CenterVertically
        ) {
            // The length cap is enforced in onAuthCodeChanged, because BasicTextField itself
            // accepts any length.
            BasicTextField(
                authCode,
                onValueChange = {
                    onAuthCodeChanged(it)
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                maxLines = 1,
                cursorBrush = SolidColor(
                    Color(0xFFF109F3)
                )
            ) {
                // The placeholder is drawn only while the field is empty, underneath the inner
                // field that it() renders.
                if (authCode.isEmpty()) {
                    Text("请输入验证码", color = Color(0xFF5E5E68), fontSize = 16.sp)
                }
                it()
            }
        }
    }

    @Composable
    fun Phone() {
        // remember keeps the same FocusRequester across recompositions, so the effect below
        // targets the node this requester is attached to.
        val focusRequester = remember {
            FocusRequester()
        }
        // Keyed on Unit, this runs once each time Phone enters composition and asks for focus on
        // the phone field after 300 ms.
        LaunchedEffect(Unit) {
            delay(300)
            focusRequester.requestFocus()
        }
        Row(
            Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(horizontal = 15.dp), Arrangement.Start, Alignment.CenterVertically
        ) {
            // Tapping the "+code" label and arrow opens the country picker.
            Row(Modifier.clickable {
                openCountryPicker()
            }, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "+$phoneCode",
                    color = Color.White,
                    fontSize = 16.sp
                )
                RImage(
                    R.drawable.s4, modifier = Modifier
                        .padding(start = 4.dp)
                        .size(10.dp)
                )
            }
            BasicTextField(
                phone,
                onValueChange = {
                    onPhoneChanged(it)
                },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1F)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                maxLines = 1,
                cursorBrush = SolidColor(
                    Color(0xFFF109F3)
                )
            ) {
                if (phone.isEmpty()) {
                    Text("请输入手机号", fontSize = 16.sp, color = Color(0xFF5E5E68))
                }
                it()
            }
            Box(
                Modifier
                    .size(0.5.dp, 20.dp)
                    .background(Color(0xFF3D3D45))
            )

            // buttonText reads countdown, so wrapping it in derivedStateOf updates the label on
            // every tick.
            val sendText by remember {
                derivedStateOf { buttonText() }
            }
            val sendColor by remember {
                derivedStateOf {
                    // Highlighted while a countdown runs or once the phone has 6 or more
                    // characters. During the countdown a tap still does nothing, because
                    // sendSmsCode returns early.
                    if (countdown > 0 || phone.length >= 6) Color(0xFFF109F3) else Color(
                        0xFF5E5E68
                    )
                }
            }
            Text(
                sendText, Modifier
                    .width(54.dp)
                    .clickable {
                        // Taps are always accepted here; sendSmsCode decides whether a request is
                        // actually made.
                        onSendClick()
                    },
                color = sendColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }
    }

    fun bind() {
        // When canBind is false the tap is ignored without any message.
        if (canBind) {
            // The steps after awaitSingle run only if the request emits a value; if it signals an
            // error, awaitSingle throws and the user refresh, finish and toast are skipped.
            launchSafely {
                run {
                    ApiClient.smApi
                        .bindPhone(
                            mapOf(
                                "phone_code" to phoneCode,
                                "phone" to phone,
                                "auth_code" to authCode
                            )
                        )
                        .awaitSingle()
                }
                // The stored user is refreshed before the screen closes. The toast then uses this
                // activity as its context after finish() has been called.
                UserMgr.fetchUser()
                finish()
                ToastHelper.showInfo(this@BindPhoneActivity, "验证成功")
            }
        }
    }

    fun sendSmsCode() {
        // Blocks a resend while the countdown is nonzero, and blocks sending when the phone is
        // shorter than 6 characters.
        if (countdown != 0 || phone.length < 6) {
            return
        }
        launchSafely {
            run {
                ApiClient.smApi
                    .sendCode(
                        mapOf(
                            "usage" to "bind_phone",
                            "phone" to phone,
                            "phone_code" to phoneCode
                        )
                    )
                    .awaitSingle()
            }
            // The countdown starts only after sendCode succeeds, so a failed request leaves
            // countdown at 0 and the user can try again.
            tick()
        }
    }

    /**
     * Sets countdown to 59 and lowers it by one after each one-second delay, so the label runs
     * from 59S to 1S and returns to the idle label after about 59 seconds.
     */
    fun tick() {
        launchWithLifecycle {
            countdown = 59
            while (true) {
                if (countdown <= 0) break
                delay(1000)
                countdown -= 1
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 0) {
            // This assumes RESULT_OK always comes with data and the code extra. If either is missing,
            // the !! throws.
            val s = data!!.getStringExtra(ChooseCountryActivity.extraKey)!!
            // Assigning the state property makes the "+code" label in Phone recompose with the new
            // dialing code.
            phoneCode = s
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is a divider, then the phone and code rows on one background, then the
        // confirm button.
        setContent {
            CommonScaffold("验证手机号") {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Divider(
                        thickness = 0.5.dp,
                        color = Color(0xFF2D2D34),
                        modifier = Modifier.padding(top = 32.dp),
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFF1F1F2F))
                    ) {
                        Phone()
                        Divider(
                            thickness = 0.5.dp, color = Color(0xFF2D2D34)
                        )
                        SMS()
                    }
                    // The button's background and text colour follow canBind. The button stays
                    // clickable in both states, and bind() performs the actual check.
                    Box(
                        modifier = Modifier
                            .padding(top = 60.dp)
                            .size(210.dp, 40.dp)
                            .then(
                                if (canBind) {
                                    Modifier.background(
                                        Brush.horizontalGradient(
                                            listOf(
                                                Color(0xFFA434F0),
                                                Color(0xFF2B39D4)
                                            )
                                        ),
                                        RoundedCornerShape(2.dp)
                                    )
                                } else {
                                    Modifier.background(Color(0xFF1F1F2F), RoundedCornerShape(2.dp))
                                }
                            )
                            .clickable {
                                onBindClick()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "确定",
                            color = if (canBind) Color.White else Color(0xFF5E5E68),
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
    }
}
