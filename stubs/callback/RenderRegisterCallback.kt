// Stand-in for FaceUnity's operate callback (the code names it callback.RenderRegisterCallback).
package callback

interface RenderRegisterCallback {
    fun onSuccess(code: Int, msg: String)
    fun onFail(code: Int, errMsg: String)
}
