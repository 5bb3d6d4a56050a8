/*
 * Collects device identifiers and environment facts for the SDK: Android and telephony ids, the
 * advertising id, MAC address, locale codes, CPU and memory details, ABI and emulator heuristics.
 * Most methods catch exceptions and return an empty string or null instead of throwing, so callers
 * must handle blank results. Identifier lookups form fallback chains: getDeviceId falls back to
 * getAndroidId and then AppUtils.getQuickLoginUUID, and getUniqueID falls back to getUUID and then
 * a random UUID. isEmulator combines a CPU name read from /proc/cpuinfo, Build.MODEL and the ABI
 * from SystemProperties, which starts getprop subprocesses on every call. The advertising id is
 * cached in a private preferences file after the first successful lookup.
 */
package com.melnebex.sdk.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.MediaDrm
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.Formatter

import androidx.core.content.ContextCompat

import com.melnebex.sdk.common.ext.safeLet
import com.melnebex.sdk.http.utils.LLog

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.InputStreamReader
import java.io.Reader
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.regex.Pattern

@SuppressLint("HardwareIds")
object DeviceUtils {
	/**
	 * Shared source of random bytes for the "EMU-" and "LLH-" id generators below.
	 */
	private val RANDOM_SEED = SecureRandom()
	private const val TAG = "DeviceUtils"
	/**
	 * Anchored patterns that must match the whole CPU name in isEmulator, for example "Intel(R)
	 * Core(TM) i7".
	 */
	private val DESKTOP_CPU_PATTERNS = arrayOf(
		"^Genuine.*\$",
		"^Intel\\(R\\)\\s+Core\\(TM\\).*\$"
	)
	/**
	 * Compared to Build.MODEL ignoring case, so "Virtual Machine" also matches.
	 */
	private val EMULATOR_MODELS = arrayOf("virtual machine", "Shouyoudao")
	/**
	 * byteToHexString indexes this with values 0..15 only, so only the first sixteen entries are
	 * ever read.
	 */
	private val UPPER_CASE_DIGITS = charArrayOf(
		'0',
		'1',
		'2',
		'3',
		'4',
		'5',
		'6',
		'7',
		'8',
		'9',
		'A',
		'B',
		'C',
		'D',
		'E',
		'F',
		'G',
		'H',
		'I',
		'J',
		'K',
		'L',
		'M',
		'N',
		'O',
		'P',
		'Q',
		'R',
		'S',
		'T',
		'U',
		'V',
		'W',
		'X',
		'Y',
		'Z'
	)

	/**
	 * Removes tabs, carriage returns and line feeds anywhere in the text; ordinary spaces inside
	 * the text are kept.
	 */
	private val REPLACE_BLANK = Pattern.compile("\\t|\\r|\\n")
	private const val EMULATOR_UUID_KEY = "emulator_uuid"
	private const val ODD_DEVICE_UUID_KEY = "odd_device_uuid"

	@JvmStatic
	fun replaceChar(str: String): String {
		var result = str
		try {
			if (result.isNotEmpty()) {
				result = result.trim()
				val m = REPLACE_BLANK.matcher(result)
				if (m.find()) result = m.replaceAll("")
			}
		} catch (e: java.lang.Exception) {
			LLog.e(TAG, "replaceChar", e)
		}

		return result
	}

	@JvmStatic
	@SuppressLint("MissingPermission")
	fun getDeviceId(context: Context?): String? {
		var deviceId: String? = ""
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			deviceId = Settings.Secure.getString(
				context!!.contentResolver,
				Settings.Secure.ANDROID_ID
			)
		} else {
			val tm = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
				context.checkSelfPermission(
					Manifest.permission.READ_PHONE_STATE
				) != PackageManager.PERMISSION_GRANTED
			) {
				// Returns "" directly when the permission is denied, so the fallback chain at the
				// end is skipped.
				return ""
			}

			// When a telephony id exists, O and later read imei and older releases read deviceId;
			// otherwise ANDROID_ID is used.
			deviceId =
				if (tm.deviceId != null) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.imei
					else tm.deviceId
				} else Settings.Secure.getString(
					context.contentResolver,
					Settings.Secure.ANDROID_ID
				)
		}

		// A null or blank id falls back to the cleaned ANDROID_ID, then to the quick-login UUID
		// when that is blank too.
		return if (deviceId?.isNotBlank() == true) {
			deviceId
		} else {
			getAndroidId(context).takeIf { it.isNotBlank() } ?: AppUtils.getQuickLoginUUID()
		}
	}

	@JvmStatic
	fun getAndroidId(context: Context?): String {
		return context?.let {
			try {
				val androiId =
					Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
				replaceChar(androiId)
			} catch (err: Exception) {
				LLog.e("getAndroidId", err.toString())
				""
			}
		} ?: ""
	}

	@JvmStatic
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private fun getDRMId(): String {
		return try {
			val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
			val wvDrm = MediaDrm(WIDEVINE_UUID)
			// The raw id is hashed with SHA-256
			val wideVineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
			val digestObject = MessageDigest.getInstance("SHA-256")
			digestObject.update(wideVineId)
			val digest = digestObject.digest()
			// Convert the digest to a hex-encoded string
			bytesToHex(digest)
		} catch (ignored: java.lang.Exception) {
			ignored.printStackTrace()
			""
		}

	}

	@JvmStatic
	fun bytesToHex(bytes: ByteArray): String {
		val hexChars = CharArray(bytes.size * 2)
		for (j in bytes.indices) {
			val v = bytes[j].toInt() and 0xFF
			hexChars[j * 2] = "0123456789ABCDEF"[v ushr 4]
			hexChars[j * 2 + 1] = "0123456789ABCDEF"[v and 0x0F]
		}
		return String(hexChars)
	}

	@JvmStatic
	fun getGoogleAdId(context: Context?): String {
		var result: String = context?.let {
			val preferences =
				it.getSharedPreferences(it.packageName.plus(".device_info"), Context.MODE_PRIVATE)
			var aId = (if (preferences.contains("google_aid")) {
				preferences
			} else null)?.getString("google_aid", null)

			if (aId == null){
				getGoogleAdIdInstantly(it)?.let { id->
					aId = id
					// apply() writes asynchronously; the id in hand is returned without waiting
					// for the write.
					preferences.edit().putString("google_aid", id).apply()
				}
			}

			aId
		}?.let { replaceChar(it.trim()) } ?: ""
		return result
	}

	/**
	 * Returns null for a null context, a null client or any exception thrown by the Play services
	 * query.
	 */
	private fun getGoogleAdIdInstantly(context: Context?): String? {
		var adId: String? = null
		if (null != context) {
			try {
				val client = GooglePlayServicesClient.getGooglePlayServicesInfo(context)
				if (client != null) {
					adId = client.gpsAdid?.trim()
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}

		}
		return adId
	}

	@JvmStatic
	fun getOmniLanguageCode(locale: Locale): String {
		val locos = locale.toString().lowercase(Locale.getDefault())
		// default
		var omniLang = locale.language
		if (locale.language == "zh") {
			omniLang = if (locale.toString() == "zh_CN") {
				locale.toString()
			} else {
				"zh_TW"
			}
			if (locos.contains("hans")) {
				omniLang = "zh_CN"
			}
			if (locos.contains("hant")) {
				omniLang = "zh_TW"
			}
		}
		if (locale.language == "fr" && locale.toString() == "fr_FR") {
			omniLang = "fr"
		}
		if (locale.language == "pt" && locale.country == "BR") {
			omniLang = "pt_BR"
		}
		if ("in" == locale.language) {
			omniLang = "id"
		}
		LLog.d("language", "System language $omniLang")

		return omniLang
	}

	@JvmStatic
	@SuppressLint("HardwareIds")
	fun getSerialNumber(context: Context?): String? {
		return try {
			val telephonyManager =
				if (context != null && ContextCompat.checkSelfPermission(
						context,
						Manifest.permission.READ_PHONE_STATE
					) == PackageManager.PERMISSION_GRANTED
				) {
					context
						.getSystemService(Context.TELEPHONY_SERVICE)
				} else {
					null
				} as TelephonyManager

			val operatorCode = telephonyManager.simSerialNumber

			operatorCode
		} catch (ex: Exception) {
			ex.printStackTrace()
			""
		}
	}

	@JvmStatic
	@SuppressLint("HardwareIds")
	fun getDeviceCarrier(context: Context?): String? {
		var carrier = ""

		try {
			val telephonyManager =
				if (context != null && ContextCompat.checkSelfPermission(
						context,
						Manifest.permission.READ_PHONE_STATE
					) == PackageManager.PERMISSION_GRANTED
				) {
					context
						.getSystemService(Context.TELEPHONY_SERVICE)
				} else {
					null
				} as TelephonyManager
			// operator name
			carrier = replaceChar(telephonyManager.networkOperatorName ?: "")
		} catch (ex: Exception) {
			ex.printStackTrace()
		}

		return carrier
	}

	@JvmStatic
	fun getMacAddress(context: Context?): String? {
		var macString: String? = null
		// The interface addresses are read, but only the Wi-Fi connection info is returned
		if (loadAddress("wlan0")?.trim() == null) {
			loadAddress("eth0")?.trim()
		}
		if (context != null) {
			try {
				val app = context.applicationContext
				val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
				val winfo = wifi.connectionInfo
				if (null != winfo) {
					macString = winfo.macAddress?.trim()
				}
			} catch (ex: Exception) {
				ex.printStackTrace()
				macString = ""
			}
		}

		return macString
	}

	/**
	 * Reads the sysfs address file for the interface. The text includes a trailing newline, which
	 * is why callers trim it. Any read failure gives null.
	 */
	private fun loadAddress(interfaceName: String): String? {
		try {
			val fileAddressMac = "/sys/class/net/$interfaceName/address"
			var result: String? = null
			try {
				result = File(fileAddressMac).readText()
			} catch (e1: Exception) {
				e1.printStackTrace()
			}
			return result
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

	@JvmStatic
	fun getNetworkType(context: Context?): String? {
		val networkInfo = getNetworkInfo(context)
		return networkInfo?.typeName
	}

	@JvmStatic
	fun getNetworkInfo(context: Context?): NetworkInfo? {
		var networkInfo: NetworkInfo? = null
		if (context != null) {
			try {
				val connectivityManager =
					context
						.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				networkInfo = connectivityManager.activeNetworkInfo
			} catch (ex: Exception) {
				ex.printStackTrace()
			}

		}
		return networkInfo
	}

	@JvmStatic
	fun getIMSI(context: Context?): String {
		var result = ""
		try {
			val telephonyManager =
				if (context != null && ContextCompat.checkSelfPermission(
						context,
						Manifest.permission.READ_PHONE_STATE
					) == PackageManager.PERMISSION_GRANTED
				) {
					context
						.getSystemService(Context.TELEPHONY_SERVICE)
				} else {
					null
				} as? TelephonyManager

			// subscriber id
			result = telephonyManager?.subscriberId ?: ""
			result = replaceChar(result)
		} catch (ignored: java.lang.Exception) {
		}
		return result
	}

	@JvmStatic
	fun getIMEI(context: Context?): String {
		return try {
			val phone = if (context != null && ContextCompat.checkSelfPermission(context,
											Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
				context
					.getSystemService(Context.TELEPHONY_SERVICE)
			} else {
				null
			} as TelephonyManager
			if (context != null) {
				val appInfo = context.applicationInfo
				if (appInfo.targetSdkVersion >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					return AppUtils.getQuickLoginUUID()
				}
				return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					phone.imei
				} else {
					phone.deviceId ?: ""
				}
			}
			""
		} catch (ex: Exception) {
			ex.printStackTrace()
			""
		}
	}

	@JvmStatic
	fun getUniqueID(context: Context): String {
		val android_id =
			Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
		var uniqueId: String? = null
		// "9774d56d682e549c" is a known buggy ANDROID_ID value
		val BUG_ANDROID_ID = "9774d56d682e549c"
		if (!TextUtils.isEmpty(android_id) && BUG_ANDROID_ID != android_id) {
			try {
				uniqueId = UUID.nameUUIDFromBytes(android_id.toByteArray(charset("utf8"))).toString()
			} catch (e: Exception) {
				e.printStackTrace()
			}

		}
		if (TextUtils.isEmpty(uniqueId)) {
			uniqueId = getUUID()
		}

		if (TextUtils.isEmpty(uniqueId)) {
			uniqueId = UUID.randomUUID().toString()
		}
		return uniqueId!!
	}

	@JvmStatic
	fun getUUID(): String {
		var serial = "unknown"
		val m_szDevIDShort = "35" +
				Build.BOARD.length % 10 +
				Build.BRAND.length % 10 +
				(Build.CPU_ABI?.length ?: 0) % 10 +
				Build.DEVICE.length % 10 +
				Build.DISPLAY.length % 10 +
				Build.HOST.length % 10 +
				Build.ID.length % 10 +
				Build.MANUFACTURER.length % 10 +
				Build.MODEL.length % 10 +
				Build.PRODUCT.length % 10 +
				Build.TAGS.length % 10 +
				Build.TYPE.length % 10 +
				Build.USER.length % 10 //13 digits
		// Above Q the serial stays "unknown". At Q and below, if reading the serial throws (for
		// example without permission), serial stays "serial" and the final return uses that.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
			serial = "serial"
			try {
				serial =
					(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL)
				// The most significant bits come from the digit string's hash and the least
				// significant from the serial's hash, each sign-extended from Int.
				return UUID(
					m_szDevIDShort.hashCode().toLong(),
					serial.hashCode().toLong()
				).toString()
			} catch (exception: Exception) {
			}

		}
		//compute a pseudo unique number
		return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
	}

	@JvmStatic
	fun getDeviceType(context: Context?): String? {
		if (context == null) {
			return null
		}
		val size = context.resources.configuration.screenLayout and
				Configuration.SCREENLAYOUT_SIZE_MASK

		return when (size) {
			Configuration.SCREENLAYOUT_SIZE_XLARGE, Configuration.SCREENLAYOUT_SIZE_LARGE -> "tablet"
			Configuration.SCREENLAYOUT_SIZE_SMALL, Configuration.SCREENLAYOUT_SIZE_NORMAL -> "phone"
			else -> null
		}
	}

	@JvmStatic
	fun getDeviceBrand() = replaceChar(Build.BRAND)

	@JvmStatic
	fun getDeviceModel() = replaceChar(Build.MODEL)

	/**
	 * 获得当前语言
	 */
	@JvmStatic
	fun getLocal(context: Context?): Locale? {
		return context?.resources?.configuration?.locale
	}

	@JvmStatic
	fun getLocalLanguage(context: Context?): String {
		return getLocal(context)?.language ?: ""
	}

	@JvmStatic
	fun getSystemLanguage(): String {
		val apploc = Locale.getDefault()
		val locos = apploc.toString().lowercase(Locale.getDefault())
		// default
		var omniLang = apploc.language
		when (apploc.language) {
			"zh" -> {
				omniLang = if ("zh_CN" == apploc.toString()) {
					apploc.toString()
				} else {
					"zh_TW"
				}
				if (locos.contains("hans")) {
					omniLang = "zh_CN"
				}
				if (locos.contains("hant")) {
					omniLang = "zh_TW"
				}
			}
			"pt" -> if ("BR" == apploc.country) {
				omniLang = "pt_BR"
			}
			"in" -> omniLang = "id"
		}
		LLog.d("language", "System language $omniLang")
		return omniLang
	}

	@JvmStatic
	fun getOSVersion() = replaceChar(Build.VERSION.RELEASE)

	@JvmStatic
	fun getTimezoneName(): String? {
		val tz = TimeZone.getDefault()
		return tz?.displayName
	}

	/**
	 * Returns the value after the first "Hardware :" line, matched ignoring case, or null. The
	 * reader is always closed by use.
	 */
	private fun readCPUHardWareFromReader(reader: Reader?): String? {
		if (reader == null) {
			return null
		}

		try {
			@Suppress("NAME_SHADOWING")
			BufferedReader(reader).use { reader ->
				var line = reader.readLine()
				while (line != null) {
					val m =
						Pattern.compile("[hH][aA][rR][dD][wW][aA][rR][eE]\\s*:\\s*(.*)").matcher(line)

					if (m.matches()) {
						return m.group(1)
					}

					line = reader.readLine()
				}
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}

		return null
	}

	@Suppress("NAME_SHADOWING")
	private fun readCPUModelFromReader(reader: Reader?): String? {
		if (reader == null) {
			return null
		}

		try {
			BufferedReader(reader).use { reader ->
				var line = reader.readLine()
				while (line != null) {
					var m =
						Pattern.compile("[hH][aA][rR][dD][wW][aA][rR][eE]\\s*:\\s*(.*)").matcher(line)

					if (m.matches()) {
						return m.group(1)
					}

					m = Pattern.compile("[mM][oO][dD][eE][lL]\\s[nN][aA][mM][eE]\\s*:\\s*(.*)")
						.matcher(line)

					if (m.matches()) {
						return m.group(1)
					}

					m = Pattern.compile("Processor\\s*:\\s*(.*)").matcher(line)

					if (m.matches()) {
						return m.group(1)
					}

					line = reader.readLine()
				}
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}

		return null
	}

	@JvmStatic
	fun getCPUModel(): String? {
		val cpuinfo = File("/proc/cpuinfo")

		if (cpuinfo.exists()) {
			try {
				return readCPUModelFromReader(FileReader(cpuinfo))
			} catch (ex: Exception) {
				ex.printStackTrace()
			}

		}
		return null
	}

	@JvmStatic
	fun getCPUHardWareName(): String? {
		//read hardware name from /proc/cpuinfo file
		var process: Process
		try {
			process = Runtime.getRuntime().exec("cat /proc/cpuinfo")
			try {
				return readCPUHardWareFromReader(InputStreamReader(process.inputStream))
			} finally {
				process.destroy()
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
			return null
		}

	}

	@JvmStatic
	fun getCPUModelStrictly(): String? {
		//read name from /proc/cpuinfo file
		var process: Process
		try {
			process = Runtime.getRuntime().exec("cat /proc/cpuinfo")
			try {
				return readCPUModelFromReader(InputStreamReader(process.inputStream))
			} finally {
				process.destroy()
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}

		return null
	}

	@JvmStatic
	fun getTotalMemorySize(): Long {
		var size: Long = 0
		val cpuinfo = File("/proc/meminfo")

		if (!cpuinfo.exists()) {
			return size
		}

		try {
			//read name from /proc/meminfo file
			BufferedReader(FileReader(cpuinfo)).use { reader ->
				var line = reader.readLine()
				while (line != null) {
					//eg: MemTotal:         376720 kB
					val m =
							Pattern.compile("[mM][eE][mM][tT][oO][tT][aA][lL]\\s*:\\s*(.*?)\\s*[kK][bB]")
									.matcher(line)

					if (m.matches()) {
						val str = m.group(1)
						size = str.toLong()
						return size
					}

					line = reader.readLine()
				}
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}

		return size
	}

	@JvmStatic
	fun isEmulator(): Boolean {
		var cpuName = getCPUModelStrictly()
		val abi = retrieveDeviceAbi()

		if (TextUtils.isEmpty(cpuName)) {
			cpuName = getCPUModel()
		}
		if (TextUtils.isEmpty(cpuName)) {
			return false
		}
		for (pattern in DESKTOP_CPU_PATTERNS) {
			val p = Pattern.compile(pattern)

			if (cpuName != null && p.matcher(cpuName).matches()) {
				return true
			}
		}
		val model = android.os.Build.MODEL
		for (blackModel in EMULATOR_MODELS) {
			if (blackModel.equals(model, ignoreCase = true)) {
				return true
			}
		}

		return if (abi == null || abi.isEmpty()) {
			false
		} else abi.contains("x86")
	}

	/**
	 * Gives "EMU-" followed by 20 uppercase hex characters from 10 random bytes.
	 */
	private fun genetateEmulatorUUID(): String {
		val buffer = ByteArray(10)
		RANDOM_SEED.nextBytes(buffer)
		return "EMU-" + buffer.joinToString(separator = "") { byteToHexString(it) }
	}

	/**
	 * Same format as the emulator id, but with the "LLH-" prefix.
	 */
	private fun genetateOddDeviceUUID(): String {
		val buffer = ByteArray(10)
		RANDOM_SEED.nextBytes(buffer)
		return "LLH-" + buffer.joinToString(separator = "") { byteToHexString(it) }
	}

	/**
	 * Masking after the shift handles negative bytes: -86 (0xAA) shifts to -6, and -6 and 0x0F is
	 * 10, giving 'A'; the low nibble is also 10, so the result is "AA".
	 */
	private fun byteToHexString(byte: Byte): String {
		return charArrayOf(
			UPPER_CASE_DIGITS[(byte.toInt() shr 4) and 0x0F], UPPER_CASE_DIGITS[byte.toInt() and 0x0F]
		).concatToString()

	}

	@JvmStatic
	fun retrieveDeviceAbi(): String? {
		var abi = getDeviceAbi()

		if (abi == null) {
			val abilist = getDeviceAbiList()

			abi = abilist?.get(0)
		}

		return abi
	}

	@JvmStatic
	fun getDeviceAbi(): String? {
		return SystemProperties.read("ro.product.cpu.abi")?.trim()?.lowercase(Locale.getDefault())
	}

	private fun getDeviceAbiList(): List<String>? {
		return SystemProperties.read("ro.product.cpu.abilist")
			?.split(",")
			?.map {
				it.trim().lowercase(Locale.getDefault())
			}
	}

	/**
	 * Runs a full getprop dump and parses it into a map that exists only for this call. If the key
	 * is missing, a direct getprop call for that one name is the fallback; null is returned when
	 * both fail.
	 */
	object SystemProperties {
		@JvmStatic
		fun read(propName: String): String? {
			val result = HashMap<String, String>()
			val defaultShell = "/system/bin/sh"
			// Prefers /system/bin/sh when it exists and is executable, otherwise runs sh found on
			// PATH.
			val cmd = if (File(defaultShell).exists() && File(defaultShell).canExecute()) {
				arrayOf(defaultShell, "-c", "getprop")
			} else {
				arrayOf("sh", "-c", "getprop")
			}
			// "[ro.product.cpu.abi]: [arm64-v8a]" gives the key ro.product.cpu.abi and the value
			// arm64-v8a; an empty value is allowed.
			val pat = Pattern.compile("\\[(.+)\\]: \\[(.*)\\]")
			var line: String?
			try {
				val process = Runtime.getRuntime().exec(cmd)
				if (null != process) {
					try {
						BufferedReader(InputStreamReader(process.inputStream)).use { r ->
							line = r.readLine()
							while (line != null) {
								val m = pat.matcher(line!!.trim())
								if (m.find()) {
									safeLet(m.group(1), m.group(2)) { k, v ->
										result[k.trim()] = v.trim()
									}
								}
								line = r.readLine()
							}
						}
					} finally {
						process.destroy()
					}
				}
			} catch (e: java.lang.Exception) {
				LLog.i(TAG, "read fail", e)
			}

			if (result.containsKey(propName)) {
				return result[propName]
			}

			readPropInstantly(propName)?.trim()?.also {
				result[propName] = it
				return it
			}

			return null
		}

		/**
		 * Only the first output line is returned, and stderr is merged into it. Any exception
		 * gives null, and the process is destroyed in every case.
		 */
		private fun readPropInstantly(propName: String): String? {
			var process: Process? = null

			return try {
				process = ProcessBuilder()
					.command("/system/bin/getprop", propName)
					.redirectErrorStream(true)
					.start()

				BufferedReader(InputStreamReader(process!!.inputStream)).use {
					it.readLine()
				}
			} catch (e: Exception) {
				LLog.i(TAG, "readPropInstantly fail", e)
				null
			} finally {
				process?.destroy()
			}
		}
	}

	@JvmStatic
	fun getTotalRAM(context: Context): String {
		val actManager =
			context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		val memInfo = ActivityManager.MemoryInfo()
		actManager.getMemoryInfo(memInfo)
		return Formatter.formatFileSize(
			context,
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) memInfo.totalMem else 0
		)
	}

	@JvmStatic
	fun getAvailableRAM(context: Context): String {
		val actManager =
			context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		val memInfo = ActivityManager.MemoryInfo()
		actManager.getMemoryInfo(memInfo)
		// Formats the memory currently available to the system, as reported by ActivityManager.
		return Formatter.formatFileSize(context, memInfo.availMem)
	}

	@JvmStatic
	fun isHarmonyOS(): Boolean = try {
		val buildExClass = Class.forName("com.huawei.system.BuildEx")
		val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
		"harmony" == (osBrand as? String)
	} catch (t: Throwable) {
		false
	}
}
