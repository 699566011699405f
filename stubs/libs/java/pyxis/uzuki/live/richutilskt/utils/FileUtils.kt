// Stand-in for RichUtilsKt's String.toFile(), which no registry here serves: the path as a File.
package pyxis.uzuki.live.richutilskt.utils

import java.io.File

fun String.toFile(): File = File(this)
