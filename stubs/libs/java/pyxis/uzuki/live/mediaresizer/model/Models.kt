// Stand-in for MediaResizer's option enums, which no registry here serves: only the values the
// app passes.
package pyxis.uzuki.live.mediaresizer.model

/** What kind of media a ResizeOption is about. */
enum class MediaType { IMAGE }

/** How an image is processed: scaled down to the resolution, then compressed. */
enum class ImageMode { ResizeAndCompress }

/** Whether the written file is handed to the media scanner. */
enum class ScanRequest { TRUE }
