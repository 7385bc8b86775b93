// Stand-in for Compose UI's GraphicsContext (androidx.compose.ui.graphics): a type only.
package graphicscontext

/** Where graphics layers come from (Compose UI's GraphicsContext); the stand-in draws nothing. */
interface GraphicsContext

/** The one graphics context of the stand-in. */
object PlainGraphicsContext : GraphicsContext
