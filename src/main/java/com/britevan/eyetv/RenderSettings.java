/*
 * Chooses video rendering parameters for the device and formats them for the renderer.
 * detectHardware reads the CPU count, maximum frequency and NEON support, then tries hardware
 * profiles in a fixed order and stops at the first that applies. If none applies, the field
 * defaults stay. buildSettingsString then joins five of the values into one "@"-separated string,
 * so it should run after detectHardware.
 */
package com.britevan.eyetv;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.britevan.eyetv.util.FileUtils;
import com.britevan.eyetv.util.SystemUtils;

public class RenderSettings
{
	/**
	 * The field defaults are the profile kept by multi-core devices above 1000 MHz that match no
	 * specific check.
	 */
	protected int vertexPrecision = 1;
	protected int uploadMode = 1;

	protected int colorPrecision = 3;
	protected int varyingPrecision = 3;
	protected int maxLookups = 7;
	protected int deintQuality = 3;
	protected int cpuCores = 0;
	protected int cpuFrequency = 0;
	protected boolean isArm = false;
	protected int pixelFormat = GLES20.GL_RGB565;

	/**
	 * Adds name=value, prefixed with "@" unless the string is empty; ("", "A", 1) gives "A=1",
	 * then ("A=1", "B", 2) gives "A=1@B=2".
	 */
	protected String appendSetting(String settings, String name, int value)
	{
		String output = settings;
		if(settings.length() > 0)
			output += "@";
		output += name + "=" + Integer.toString(value);
		return output;
	}

	public void detectHardware()
	{
		this.cpuCores = SystemUtils.getCpuCount();
		this.cpuFrequency = SystemUtils.getCpuMaxFreqMhz();
		// isArm holds NEON support: the first profile requires it false, the second requires it
		// true.
		this.isArm = SystemUtils.hasNeonSupport();

		boolean hasDefaults = this.applyTegraDefaults();
		if(true == hasDefaults)
			return;
		hasDefaults = this.applyOmapDefaults();
		if(true == hasDefaults)
			return;
		hasDefaults = this.applyNvidiaDefaults();
		if(true == hasDefaults)
			return;
		// The last step applies the low-end profile unless the CPU has more than one core and runs
		// above 1000 MHz.
		hasDefaults = this.applyFallbackDefaults();
		if(true == hasDefaults)
			return;
	}
	
	/**
	 * With the field defaults this gives
	 * "UploadMode=1@ColorPrec=highp@VaryingPrec=highp@MaxLookups=7@DeintQuality=3"; vertex
	 * precision and pixel format are not included.
	 */
	public String buildSettingsString()
	{
		String settingsString = "";
		settingsString = this.appendSetting(settingsString, "UploadMode", uploadMode);
		settingsString = this.appendPrecision(settingsString, "ColorPrec", colorPrecision);
		settingsString = this.appendPrecision(settingsString, "VaryingPrec", varyingPrecision);
		settingsString = this.appendSetting(settingsString, "MaxLookups", maxLookups);
		settingsString = this.appendSetting(settingsString, "DeintQuality", deintQuality);
		return settingsString;
	}

	/**
	 * Like appendSetting, but maps 1, 2 and 3 to lowp, mediump and highp; any other value leaves
	 * "Name=" with nothing after it.
	 */
	protected String appendPrecision(String settings, String name, int value)
	{
		String output = settings;
		if(settings.length() > 0)
			output += "@";
		output += name + "=";
		switch (value)
		{
		case 1:
			output += "lowp";
			break;
		case 2:
			output += "mediump";
			break;
		case 3:
			output += "highp";
			break;
		default:
			break;
		}
		return output;
	}

	/**
	 * Picks the bitmap layout from the screenshot configuration's pixel format, not from this
	 * object's pixelFormat. RGB, RGBA and RGBA4 map to ARGB_8888; RGB565 and any unknown value
	 * give RGB_565.
	 */
	public Bitmap.Config getBitmapConfig()
	{
		Bitmap.Config bmpConfig = Bitmap.Config.RGB_565;
		switch (AppConfig.screenshotConfig.getPixelFormat()) // ENUM
		{
		case GLES20.GL_RGB:
		case GLES20.GL_RGBA:
		case 32854: // GL_RGBA4
			bmpConfig = Bitmap.Config.ARGB_8888;
			break;
		case GLES20.GL_RGB565:
			bmpConfig = Bitmap.Config.RGB_565;
			break;
		default:
			break;
		}
		return bmpConfig;
	}

	public int getVertexPrecision()
	{
		return this.vertexPrecision;
	}
	
	public int getPixelFormat()
	{
		return this.pixelFormat;
	}

	/**
	 * The upload mode, passed as the first argument when a surface is linked to the player and
	 * when the video is calibrated.
	 */
	public int getPlayerId()
	{
		return this.uploadMode;
	}

	/**
	 * The first profile applies when the CPU lacks NEON and any of four system files exists. It
	 * sets low color precision, 5 lookups and the lowest deinterlace quality.
	 */
	protected boolean applyTegraDefaults()
	{
		boolean result = true;
		if ((false == this.isArm)
				&& ((true == FileUtils.fileExists("/sys/module/tegra2_dvfs"))
						|| (true == FileUtils.fileExists("/sys/module/tegra2_emc"))
						|| (true == FileUtils.fileExists("/system/lib/hw/gralloc.tegra.so"))
						|| (true == FileUtils.fileExists("/system/lib/egl/libEGL_tegra.so"))
				))
		{
			this.vertexPrecision = 1;
			this.uploadMode = 1;
			this.colorPrecision = 1;
			this.varyingPrecision = 3;
			this.maxLookups = 5;
			this.deintQuality = 1;
		}
		else
		{
			result = false;
		}
		return result;
	}

	/**
	 * Applies only on NEON CPUs whose /proc/cpuinfo names one of two chips; the two profiles
	 * differ only in upload mode, 1 or 2.
	 */
	protected boolean applyOmapDefaults()
	{
		boolean result = false;
		if (true == this.isArm)
		{
			if (true == FileUtils.fileContains("/proc/cpuinfo", "OMAP4430"))
			{
				this.vertexPrecision = 1;
				this.uploadMode = 1;
				this.colorPrecision = 3;
				this.varyingPrecision = 3;
				this.maxLookups = 7;
				this.deintQuality = 3;
				result = true;
			}
			else
			{
				if (true == FileUtils.fileContains("/proc/cpuinfo", "OMAP4460"))
				{
					this.vertexPrecision = 1;
					this.uploadMode = 2;
					this.colorPrecision = 3;
					this.varyingPrecision = 3;
					this.maxLookups = 7;
					this.deintQuality = 3;
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Applies when the device-model check passes: upload mode 2, medium varying precision and 9
	 * lookups, the most of any profile.
	 */
	protected boolean applyNvidiaDefaults()
	{
		boolean result = true;
		if (true == SystemUtils.isMotorolaMb52x())
		{
			this.vertexPrecision = 1;
			this.uploadMode = 2;
			this.colorPrecision = 3;
			this.varyingPrecision = 2;
			this.maxLookups = 9;
			this.deintQuality = 3;
		}
		else
		{
			result = false;
		}
		return result;
	}

	protected boolean applyFallbackDefaults()
	{
		boolean result = true;
		// For example, 4 cores at 1500 MHz return false and keep the defaults, while 1 core at
		// 1500 MHz or 4 cores at exactly 1000 MHz get the low-end profile. Zero readings also get
		// the low-end profile.
		if((this.cpuFrequency > 1000) && (this.cpuCores > 1))
		{
			result = false;
		}
		else
		{
			// 1 CORE / LOW_FREQ
			this.vertexPrecision = 1;
			this.uploadMode = 1;
			this.colorPrecision = 1;
			this.varyingPrecision = 2;
			this.maxLookups = 5;
			this.deintQuality = 1;
		}
		return result;
	}
}
