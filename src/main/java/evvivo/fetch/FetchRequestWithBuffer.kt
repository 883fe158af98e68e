package evvivo.fetch

/*
* 随请求透传，回包时用于找到对应回调并计算耗时
* * */
data class FetchRequestWithBuffer(val cmd: String, val data: ByteArray, var requestInt: Int, val startTime: Long = System.currentTimeMillis())
