package jalrarix.sdk4.keymanager;

import android.os.IBinder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jalrarix.sdk4.binderpool.KeyManagerService;

/**
 * STAND-IN for the terminal's key-manager service (not the real device). It keeps named keys
 * in memory and does real DES, triple DES and AES with them. A key is kept under its name and
 * the command that stored it: 3 a master key, 4 a DUKPT initial key, and 8 (PIN), 9 (encrypt)
 * and 25 (decrypt or key-encryption) working keys, which arrive encrypted under the master key
 * of the same name. Algorithms are the SDK's codes: 3 DES, 0 triple DES, 1 AES.
 */
public class KeyManagerStandIn extends KeyManagerService.Stub {
    public static final int NOT_SUPPORTED = -99;
    public static final int NO_KEY = -1;

    /** A key held by the terminal. */
    public static final class Key {
        public final int algorithm;
        public final byte[] value;

        Key(int algorithm, byte[] value) {
            this.algorithm = algorithm;
            this.value = value.clone();
        }
    }

    private final Map<String, Key> keys = new HashMap<>();
    private final Map<String, byte[]> ksns = new HashMap<>();

    public KeyManagerStandIn() {
        attachInterface(this, "jalrarix.sdk4.keymanager.IKeyManagerService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The key stored under this name by this command, or null. */
    public synchronized Key key(String name, int command) {
        return keys.get(name + "/" + command);
    }

    /**
     * Runs DES (8-byte key), triple DES or AES in ECB or CBC mode without padding.
     */
    public static byte[] crypt(Key key, boolean encrypt, boolean cbc, byte[] iv, byte[] data) throws Exception {
        String alg = key.algorithm == 1 ? "AES" : key.value.length == 8 ? "DES" : "DESede";
        byte[] k = key.value;
        if (k.length == 16 && alg.equals("DESede")) {
            k = Arrays.copyOf(k, 24);
            System.arraycopy(k, 0, k, 16, 8);
        }
        Cipher cipher = Cipher.getInstance(alg + (cbc ? "/CBC/NoPadding" : "/ECB/NoPadding"));
        int mode = encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
        if (cbc) {
            cipher.init(mode, new SecretKeySpec(k, alg), new IvParameterSpec(Arrays.copyOf(iv, cipher.getBlockSize())));
        } else {
            cipher.init(mode, new SecretKeySpec(k, alg));
        }
        return cipher.doFinal(data);
    }

    @Override
    public void registerPackage(String target) {
    }

    /** Stores a key: plain for commands 3 and 4, decrypted with the master key for 8, 9 and 25. */
    @Override
    public synchronized int updateKey(int command, int algorithm, int kekCommand, byte[] kcv, byte[] keyData,
                                            boolean enc, int keyIndex, byte[] dataOut, String keyName, int keyType) {
        try {
            switch (command) {
                case 3:
                case 4:
                    keys.put(keyName + "/" + command, new Key(algorithm, keyData));
                    return 0;
                case 8:
                case 9:
                case 25:
                    Key master = key(keyName, 3);
                    if (master == null) {
                        return 0xA5;
                    }
                    keys.put(keyName + "/" + command, new Key(algorithm, crypt(master, false, false, null, keyData)));
                    return 0;
                default:
                    return NOT_SUPPORTED;
            }
        } catch (Exception e) {
            return 0xA5;
        }
    }

    /** Erases every key. */
    @Override
    public synchronized int erasePed() {
        keys.clear();
        ksns.clear();
        return 0;
    }

    /** 0 when a key is stored under the name by the command, else NO_KEY. */
    @Override
    public int checkKeyExist(String keyName, int command) {
        return key(keyName, command) != null ? 0 : NO_KEY;
    }

    /** Sets the KSN of a DUKPT key. */
    @Override
    public synchronized int injectIksn(String keyName, int length, byte[] ksn) {
        if (key(keyName, 4) == null || length != 10) {
            return NO_KEY;
        }
        ksns.put(keyName, Arrays.copyOf(ksn, 10));
        return 0;
    }

    /** The KSN of a DUKPT key behind two 0xFF bytes, 12 bytes in all. */
    @Override
    public synchronized int getKsn(String keyName, byte[] out, int[] outLen) {
        byte[] ksn = ksns.get(keyName);
        if (ksn == null) {
            return NO_KEY;
        }
        out[0] = (byte) 0xFF;
        out[1] = (byte) 0xFF;
        System.arraycopy(ksn, 0, out, 2, 10);
        outLen[0] = 12;
        return 0;
    }

    /** Advances the 21-bit transaction counter at the end of a DUKPT key's KSN. */
    @Override
    public synchronized int increaseKsn(String keyName) {
        byte[] ksn = ksns.get(keyName);
        if (ksn == null) {
            return NO_KEY;
        }
        int counter = (((ksn[7] & 0x1F) << 16) | ((ksn[8] & 0xFF) << 8) | (ksn[9] & 0xFF)) + 1;
        ksn[7] = (byte) ((ksn[7] & 0xE0) | ((counter >> 16) & 0x1F));
        ksn[8] = (byte) (counter >> 8);
        ksn[9] = (byte) counter;
        return 0;
    }

    /** The check value of a key: its encryption of a zero block. */
    @Override
    public int getKeyKcv(String keyName, int command, int variant, byte[] out, int[] outLen) {
        Key key = key(keyName, command);
        if (key == null) {
            return NO_KEY;
        }
        try {
            byte[] kcv = crypt(key, true, false, null, new byte[key.algorithm == 1 ? 16 : 8]);
            System.arraycopy(kcv, 0, out, 0, kcv.length);
            outLen[0] = kcv.length;
            return 0;
        } catch (Exception e) {
            return NOT_SUPPORTED;
        }
    }

    @Override
    public int processBlock(int algorithmMode, int blockSize, byte[] key, byte[] dataIn, boolean enc, int keyIndex, byte[] dataOut, String keyName, int keyType) { return NOT_SUPPORTED; }
    @Override
    public int getState() { return NOT_SUPPORTED; }
    @Override
    public String getInfo() { return null; }
    @Override
    public int storeKeyName(int keyIndex, String keyName) { return NOT_SUPPORTED; }
    @Override
    public int exchangeKeys(int keyType_a, int keyIndex_a, int keyLevel_a, byte[] kek_a, byte[] iv_a, int keyType_b, int keyIndex_b, byte[] kek_b, byte[] iv_b, int keyType_c, int keyIndex_c, byte[] keyData_a, byte[] keyData_b) { return NOT_SUPPORTED; }
    @Override
    public int transformData(int encDec, int algorithmMode, int blockSize, int src_offset, int dst_offset, int len, byte[] iv, int ivSize, byte[] dataIn, int algorithmMode2, int keyIndex, byte[] keyName, int keyType, byte[] KcvIn, byte[] keyData, String KcvOut) { return NOT_SUPPORTED; }
    @Override
    public int verifyKey(int keyType, String keyName, int keyIndex, byte[] dataIn, byte[] dataOut, int algorithmMode, byte[] fiexddata, boolean enc, int keyIndex2) { return NOT_SUPPORTED; }
    @Override
    public int signData(int keyType, int keyIndex, byte[] dataIn, byte[] dataOut, boolean enc, int inputLen, byte[] iv, String padding, String keyName, int keyType2) { return NOT_SUPPORTED; }
    @Override
    public int encryptData(int keyType, int keyIndex, int inputLen, byte[] dataIn, byte[] dataOut, boolean enc, int algorithmMode, byte[] iv, String padding, String keyName, int keyType2) { return NOT_SUPPORTED; }
}
