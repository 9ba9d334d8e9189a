/*
 * Holds the optional settings of a form's file uploader field as an immutable value. The inline
 * companion invoke applies the caller's lambda to a new Builder and calls build, and the private
 * constructor copies the six Builder fields into vals without checking them, so no limit or range
 * is enforced here. equals compares the fields in declaration order and hashCode folds the same
 * fields, keeping the two consistent.
 */
package aws.sdk.kotlin.services.amplifyuibuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of a file uploader field.
 */
public class FileUploaderFieldConfig private constructor(builder: Builder) {
    /** The file types that may be uploaded. */
    public val acceptedFileTypes: List<String>? = builder.acceptedFileTypes
    /** The access level of the uploaded files. */
    public val accessLevel: StorageAccessLevel? = builder.accessLevel
    /** Whether an upload may be paused and resumed. */
    public val isResumable: Boolean? = builder.isResumable
    /** The maximum number of files that may be uploaded. */
    public val maxFileCount: Int? = builder.maxFileCount
    /** The maximum size of a file, in bytes. */
    public val maxSize: Int? = builder.maxSize
    /** Whether thumbnails of the files are shown. */
    public val showThumbnails: Boolean? = builder.showThumbnails

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FileUploaderFieldConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FileUploaderFieldConfig(")
        append("acceptedFileTypes=$acceptedFileTypes,")
        append("accessLevel=$accessLevel,")
        append("isResumable=$isResumable,")
        append("maxFileCount=$maxFileCount,")
        append("maxSize=$maxSize,")
        append("showThumbnails=$showThumbnails")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null as 0; with only
     * maxFileCount = 2 set, the result runs 0, 0, 0, 2, 62, then 1922.
     */
    override fun hashCode(): Int {
        var result = acceptedFileTypes?.hashCode() ?: 0
        result = 31 * result + (accessLevel?.hashCode() ?: 0)
        result = 31 * result + (isResumable?.hashCode() ?: 0)
        result = 31 * result + (maxFileCount?.hashCode() ?: 0)
        result = 31 * result + (maxSize?.hashCode() ?: 0)
        result = 31 * result + (showThumbnails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FileUploaderFieldConfig

        // The accepted file types are compared as lists, so the same types in another order make
        // the configs unequal.
        if (acceptedFileTypes != other.acceptedFileTypes) return false
        if (accessLevel != other.accessLevel) return false
        if (isResumable != other.isResumable) return false
        if (maxFileCount != other.maxFileCount) return false
        if (maxSize != other.maxSize) return false
        if (showThumbnails != other.showThumbnails) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The list set here is the same reference the built config exposes, since the constructor
         * assigns it directly.
         */
        public var acceptedFileTypes: List<String>? = null
        public var accessLevel: StorageAccessLevel? = null
        public var isResumable: Boolean? = null
        public var maxFileCount: Int? = null
        public var maxSize: Int? = null
        public var showThumbnails: Boolean? = null

        @PublishedApi
        internal fun build(): FileUploaderFieldConfig = FileUploaderFieldConfig(this)

        /**
         * Returns this builder with no field altered.
         */
        internal fun correctErrors(): Builder = this
    }
}
