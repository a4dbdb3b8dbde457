/*
 * Registers a JCA provider named AndroidKeyStore. Its KeyStore and its AES KeyGenerator share one
 * static map, so a key that is generated for an alias can then be read from the store until the
 * process ends.
 */
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for the Android Keystore, a device that the Robolectric host lacks ("AndroidKeyStore
 * not found"). It is a JCA provider under the same name whose AES keys are made by the JDK and kept
 * in memory for the life of the process, so androidx.security's encrypted preferences (the app's
 * EncryptedPrefs) can create and read their master key. The host installs it (the tests' and the
 * start's setup), not the app.
 */
public final class AndroidKeyStoreStandIn extends Provider {
   private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

   private AndroidKeyStoreStandIn() {
      super("AndroidKeyStore", "1.0", "In-memory stand-in for the Android Keystore");
      put("KeyStore.AndroidKeyStore", Store.class.getName());
      put("KeyGenerator.AES", AesGenerator.class.getName());
   }

   /** Installs the provider once per process. */
   public static synchronized void install() {
      if (Security.getProvider("AndroidKeyStore") == null) {
         Security.addProvider(new AndroidKeyStoreStandIn());
      }
   }

   public static final class Store extends KeyStoreSpi {
      @Override
      public Key engineGetKey(String alias, char[] password) {
         return KEYS.get(alias);
      }

      @Override
      public Certificate[] engineGetCertificateChain(String alias) {
         return null;
      }

      @Override
      public Certificate engineGetCertificate(String alias) {
         return null;
      }

      @Override
      public Date engineGetCreationDate(String alias) {
         return KEYS.containsKey(alias) ? new Date() : null;
      }

      @Override
      public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
         if (!(key instanceof SecretKey)) {
            throw new KeyStoreException("Only secret keys are kept");
         }
         KEYS.put(alias, (SecretKey) key);
      }

      @Override
      public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
         throw new KeyStoreException("Encoded keys are not supported");
      }

      @Override
      public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
         throw new KeyStoreException("Certificates are not supported");
      }

      @Override
      public void engineDeleteEntry(String alias) {
         KEYS.remove(alias);
      }

      @Override
      public Enumeration<String> engineAliases() {
         return Collections.enumeration(KEYS.keySet());
      }

      @Override
      public boolean engineContainsAlias(String alias) {
         return KEYS.containsKey(alias);
      }

      @Override
      public int engineSize() {
         return KEYS.size();
      }

      @Override
      public boolean engineIsKeyEntry(String alias) {
         return KEYS.containsKey(alias);
      }

      @Override
      public boolean engineIsCertificateEntry(String alias) {
         return false;
      }

      @Override
      public String engineGetCertificateAlias(Certificate cert) {
         return null;
      }

      @Override
      public void engineStore(java.io.OutputStream stream, char[] password) {
      }

      @Override
      public void engineLoad(java.io.InputStream stream, char[] password) {
      }
   }

   public static final class AesGenerator extends KeyGeneratorSpi {
      private KeyGenParameterSpec spec;

      @Override
      protected void engineInit(SecureRandom random) {
         throw new UnsupportedOperationException("A KeyGenParameterSpec is required");
      }

      @Override
      protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
         if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec is required");
         }
         spec = (KeyGenParameterSpec) params;
      }

      @Override
      protected void engineInit(int keySize, SecureRandom random) {
         throw new UnsupportedOperationException("A KeyGenParameterSpec is required");
      }

      @Override
      protected SecretKey engineGenerateKey() {
         try {
            KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
            generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
            SecretKey key = generator.generateKey();
            // SunJCE makes this key, so it exposes its raw bytes and ignores the spec's purposes,
            // block modes and paddings. Android Keystore keys don't expose their key material and
            // can only be used as their spec allows.
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
         } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
         }
      }
   }
}
