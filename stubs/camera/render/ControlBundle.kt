// Stand-in for FaceUnity's bundle data (the code names it camera.render.ControlBundle): the path of an effect bundle.
package camera.render

class ControlBundle(val path: String)
