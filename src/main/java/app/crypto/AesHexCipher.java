/*
 * Converts between byte arrays and hex strings and wraps AES in CBC mode with PKCS5 padding,
 * taking the key and IV as strings. encryptToHex encrypts and then hex-encodes, and decryptHex
 * hex-decodes and then decrypts.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHexCipher {

   /**
    * Emits two lowercase digits per byte: byte -1 masks to 255 and gives ff, while byte 5 gives 05
    * through the leading zero.
    */
   public static String toHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length * 2);
      int length = bytes.length;

      for(int index = 0; index < length; ++index) {
         int value = bytes[index] & 255;
         if (value < 16) {
            builder.append("0");
         }

         builder.append(Long.toString((long)value, 16));
      }

      String hex = builder.toString();
      return hex;
   }

   public static byte hexDigitValue(char digit) {
      // Recognizes only uppercase digits, which is why fromHex uppercases its input first; any
      // other character yields -1.
      return (byte) "0123456789ABCDEF".indexOf(digit);
   }

   public static String decryptHex(String hex, String key, String iv) throws Exception {
      byte[] data = fromHex(hex);
      return decrypt(data, key, iv);
   }

   public static String decrypt(byte[] data, String key, String iv) throws Exception {
      SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("ASCII"), "AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
      // Mode 2 is Cipher.DECRYPT_MODE; the key must be 16, 24 or 32 bytes and the IV 16 bytes.
      cipher.init(2, keySpec, ivSpec);
      return new String(cipher.doFinal(data));
   }

   public static String encryptToHex(String text, String key, String iv) throws Exception {
      byte[] encrypted = encrypt(text, key, iv);
      return toHex(encrypted);
   }

   public static byte[] encrypt(String text, String key, String iv) throws Exception {
      SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
      // Mode 1 is Cipher.ENCRYPT_MODE.
      cipher.init(1, keySpec, ivSpec);
      return cipher.doFinal(text.getBytes());
   }

   public static byte[] fromHex(String hex) {
      // Null or empty input returns null rather than an empty array; "0a" becomes "0A" and decodes
      // to the single byte 10.
      if (hex != null && !hex.equals("")) {
         String upper = hex.toUpperCase();
         int length = upper.length() / 2;
         byte[] bytes = new byte[length];
         char[] chars = upper.toCharArray();

         // Two hex digits per byte; a trailing odd digit is ignored.
         for(int index = 0; index < length; ++index) {
            int offset = index * 2;
            bytes[index] = (byte)((hexDigitValue(chars[offset]) << 4) | hexDigitValue(chars[offset + 1]));
         }

         return bytes;
      } else {
         return null;
      }
   }
}
