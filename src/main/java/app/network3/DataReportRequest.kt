/*
 * Binds DataReportReq and DataReportRsp to a command whose leading "*" NetworkService replaces
 * with the configured prefix.
 */
package app.network3

import prirelor.DataReportReq
import prirelor.DataReportRsp

class DataReportRequest : NetworkRequest<DataReportReq, DataReportRsp>("*.rif.data_report_webapp.report", DataReportRsp::class.java)
