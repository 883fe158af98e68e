/*
 * Carries the outcome of one download task, which is its id, local file path, signature and plugin
 * version plus three nested records for status, timing and content metadata, and can be passed
 * between processes as a Parcelable. The outer writeToParcel writes its own strings and then has
 * each nested record append its fields. The Parcel constructor reads everything back in exactly
 * that sequence, so adding, removing or reordering a field on one side must be mirrored on the
 * other. A new result counts as failed until Status.markCompleted is called.
 */
package com.lordaren.modular.component.ixvito.downloader;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.song.DownloadError;

public final class DownloadResult implements Parcelable {

	public String taskId;
	// 本地文件路径
	public String filePath;
	// 签名
	public String signature;
	public String pluginVersion;
	public Status status = new Status();
	public Process process = new Process();
	public Content content = new Content();

	/**
	 * Rejects a null or empty id with AssertionError, so every result built this way has a
	 * non-empty taskId; the Parcel constructor does not apply this check.
	 */
	public DownloadResult(String taskId) {
		if (TextUtils.isEmpty(taskId)) {
			throw new AssertionError();
		}
		this.taskId = taskId;
	}

	/**
	 * 下载过后的文件路径
	 */
	public String getFilePath() {
		return filePath;
	}

	public DownloadResult.Content getContent() {
		return content;
	}

	/**
	 * 下载所得的签名信息
	 */
	public String getSignature() {
		return signature;
	}

	public Status getStatus() {
		return status;
	}

	public DownloadError getErrorInfo() {
		return null;
	}

	public final String getTaskId() {
		return taskId;
	}

	public final void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * markFailed sets state to 2 and stores the given code, while markCompleted sets state to 1
	 * but leaves code untouched, so code keeps its default of 1 unless a failure overwrites it.
	 */
	public static final class Status implements Parcelable {
		// 下载完成状态，2:失败，1:成功
		public int state = 2;
		// 下载结果码
		public int code = 1;
		// 下载完成的详细错误
		public Throwable error = null;
		// 原始错误码
		public int errorCode;

		public Status() {
		}

		public final void markFailed(int code) {
			this.state = 2;
			this.code = code;
		}

		public final void markCompleted() {
			this.state = 1;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int i) {
			if (parcel == null) {
				return;
			}
			// Only state, code and errorCode are written; error is not, so after a round trip
			// through a parcel error is null.
			parcel.writeInt(state);
			parcel.writeInt(code);
			parcel.writeInt(errorCode);
		}

		public static final Creator<Status> CREATOR = new Creator<Status>() {
			@Override
			public Status createFromParcel(Parcel source) {
				return new Status(source);
			}

			@Override
			public Status[] newArray(int size) {
				return new Status[size];
			}
		};

		/**
		 * A null parcel leaves the field defaults in place: state 2, code 1, errorCode 0.
		 */
		public Status(Parcel parcel) {
			if (parcel == null) {
				return;
			}
			state = parcel.readInt();
			code = parcel.readInt();
			errorCode = parcel.readInt();
		}
	}

	public static final class Content implements Parcelable {
		public String url;
		public String path;
		// 期望文件的长度
		public long size;
		// 下载中的文件现在的长度
		public long downloadedBytes;
		public long lastModified;
		// 标记是否下载完成
		public boolean complete;
		public String md5;
		public String etag;
		public String contentType;

		public Content() {
			
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int i) {
			if (parcel == null) {
				return;
			}
			parcel.writeString(url);
			parcel.writeString(path);
			parcel.writeLong(size);
			parcel.writeLong(downloadedBytes);
			parcel.writeLong(lastModified);
			// complete travels as an int, 1 for true, and is read back as true only when that int
			// is 1.
			parcel.writeInt(complete ? 1 : 0);
			parcel.writeString(md5);
			parcel.writeString(etag);
		}

		public static final Creator<Content> CREATOR = new Creator<Content>() {
			@Override
			public Content createFromParcel(Parcel source) {
				return new Content(source);
			}

			@Override
			public Content[] newArray(int size) {
				return new Content[size];
			}
		};

		public Content(Parcel parcel) {
			if (parcel == null) {
				return;
			}
			url = parcel.readString();
			path = parcel.readString();
			size = parcel.readLong();
			downloadedBytes = parcel.readLong();
			lastModified = parcel.readLong();
			complete = parcel.readInt() == 1;
			md5 = parcel.readString();
			etag = parcel.readString();
		}
	}

	public static final class Process implements Parcelable {
		/**
		 * costMs is stored on its own and is not derived from the two timestamps anywhere in this
		 * class.
		 */
		public long startTimeMs;
		public long endTimeMs;
		public long costMs;

		public Process() {

		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int i) {
			if (parcel == null) {
				return;
			}
			parcel.writeLong(startTimeMs);
			parcel.writeLong(endTimeMs);
			parcel.writeLong(costMs);
		}

		public static final Creator<Process> CREATOR = new Creator<Process>() {
			@Override
			public Process createFromParcel(Parcel source) {
				return new Process(source);
			}

			@Override
			public Process[] newArray(int size) {
				return new Process[size];
			}
		};

		public Process(Parcel parcel) {
			if (parcel == null) {
				return;
			}
			startTimeMs = parcel.readLong();
			endTimeMs = parcel.readLong();
			costMs = parcel.readLong();
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		if (parcel == null) {
			return;
		}
		parcel.writeString(taskId);
		parcel.writeString(filePath);
		// Nested objects are written raw through their own writeToParcel, matching the
		// constructor, which reads raw fields with CREATOR.
		status.writeToParcel(parcel, i);
		process.writeToParcel(parcel, i);
		content.writeToParcel(parcel, i);
		parcel.writeString(signature);
		parcel.writeString(pluginVersion);
	}

	public static final Creator<DownloadResult> CREATOR = new Creator<DownloadResult>() {
		@Override
		public DownloadResult createFromParcel(Parcel source) {
			return new DownloadResult(source);
		}

		@Override
		public DownloadResult[] newArray(int size) {
			return new DownloadResult[size];
		}
	};

	/**
	 * A null parcel leaves taskId, filePath, signature and pluginVersion null and keeps the
	 * default Status, Process and Content built by the field initializers.
	 */
	public DownloadResult(Parcel parcel) {
		if (parcel == null) {
			return;
		}
		taskId = parcel.readString();
		filePath = parcel.readString();
		// The objects created by the field initializers are replaced here by the ones read from
		// the parcel.
		status = Status.CREATOR.createFromParcel(parcel);
		process = Process.CREATOR.createFromParcel(parcel);
		content = DownloadResult.Content.CREATOR.createFromParcel(parcel);
		signature = parcel.readString();
		pluginVersion = parcel.readString();
	}
}
