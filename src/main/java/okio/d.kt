/*
 * Declares a write-side interface joining Sink and WritableByteChannel. Eleven of its fourteen
 * methods return d, so writes can be chained, and all but u declare IOException.
 */
package okio

import java.io.IOException
import java.nio.channels.WritableByteChannel

interface d : Sink, WritableByteChannel {
  @Throws(IOException::class)
  fun C(string: String): d

  @Throws(IOException::class)
  fun E(source: Source): Long

  @Throws(IOException::class)
  fun F(value: Long): d

  @Throws(IOException::class)
  fun I(byteString: ByteString): d

  @Throws(IOException::class)
  fun L(value: Long): d

  /**
   * flush is redeclared from Sink to carry the IOException declaration for Java callers.
   */
  @Throws(IOException::class)
  override fun flush()

  fun u(): Buffer

  @Throws(IOException::class)
  fun v(): d

  @Throws(IOException::class)
  fun write(source: ByteArray): d

  @Throws(IOException::class)
  fun write(source: ByteArray, offset: Int, byteCount: Int): d

  @Throws(IOException::class)
  fun writeByte(value: Int): d

  @Throws(IOException::class)
  fun writeInt(value: Int): d

  @Throws(IOException::class)
  fun writeShort(value: Int): d

  @Throws(IOException::class)
  fun z(): d
}
