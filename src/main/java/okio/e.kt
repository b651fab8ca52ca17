/*
 * Declares a read-side interface joining Source and ReadableByteChannel, with members such as
 * readByte, readInt, readLong and readShort returning the matching primitive types. Every member
 * but getBuffer, peek and the one returning InputStream declares IOException, so Java callers must
 * handle it.
 */
package okio

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

/**
 * Being both types, an e can be passed wherever a Source or a ReadableByteChannel is expected.
 */
interface e : Source, ReadableByteChannel {
  @Throws(IOException::class)
  fun A(): Long

  @Throws(IOException::class)
  fun B(byteCount: Long): String

  @Throws(IOException::class)
  fun D(charset: Charset): String

  @Throws(IOException::class)
  fun G(): String

  @Throws(IOException::class)
  fun H(byteCount: Long): ByteArray

  @Throws(IOException::class)
  fun J(sink: Sink): Long

  @Throws(IOException::class)
  fun K(byteCount: Long)

  @Throws(IOException::class)
  fun M(): Long

  fun N(): InputStream

  @Throws(IOException::class)
  fun O(options: Options): Int

  fun getBuffer(): Buffer

  @Throws(IOException::class)
  fun i(byteCount: Long): ByteString

  /**
   * peek returns e itself, so its result offers the same read methods.
   */
  fun peek(): e

  @Throws(IOException::class)
  fun readByte(): Byte

  @Throws(IOException::class)
  fun readFully(sink: ByteArray)

  @Throws(IOException::class)
  fun readInt(): Int

  @Throws(IOException::class)
  fun readLong(): Long

  @Throws(IOException::class)
  fun readShort(): Short

  @Throws(IOException::class)
  fun request(byteCount: Long): Boolean

  @Throws(IOException::class)
  fun skip(byteCount: Long)

  @Throws(IOException::class)
  fun w(): ByteArray

  @Throws(IOException::class)
  fun x(): Boolean

  @Throws(IOException::class)
  fun y(sink: Buffer, byteCount: Long)
}
