/*
 * Wires up the WNS client, environment switching and send path in one init call. init must run
 * before any lateinit member or getSenderManager is read, or Kotlin throws
 * UninitializedPropertyAccessException. init takes the client from WnsClientHolder using wnsConfig
 * and gives it to the environment agent. It then builds a SendPipeline around a WnsTransferAgent,
 * wraps that in a SenderThread and registers observer on the pipeline.
 */
package app.wns

import app.log.WnsClientObserver
import app.network.AppConfig
import app.wns2.WnsClientHolder
import app.wns2.WnsEnvironmentSwitchAgent
import app.wns2.WnsTransferAgent
import com.tencent.wns.client.WnsClient
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent
import request.EndpointInfo
import request.SendPipeline
import request.SenderThread

/**
 * WNS通信
 */
object WnsManager {

    /**
     * init reads this once and registers it on the pipeline, so assigning a new observer
     * afterwards does not reach a pipeline that is already built.
     */
    var observer:WnsClientObserver = WnsObserver()

    /**
     * 客户端
     */
    lateinit var wnsClient: WnsClient

    fun getWnsClient2(): WnsClient = wnsClient

    /**
     * 发送包
     */
    lateinit var networkEngine: SendPipeline

    /**
     * 发送管理
     */
    private lateinit var sender: SenderThread

    fun getSenderManager(): SenderThread = sender

    /**
     * 环境切换
     */
    lateinit var environmentAgent: BaseSwitchEnvironmentAgent

    /**
     * WNS配置
     */
    var wnsConfig = object : EndpointInfo {
        // Each getter reads AppConfig on every call, so the endpoint values are not cached in this
        // object.
        override fun getHostName(): String {
            return AppConfig.hostName()
        }

        override fun getPath(): String {
            return AppConfig.path()
        }

        override fun getPort(): Int {
            return AppConfig.port()
        }

        override fun getQuery(): String {
            return AppConfig.query()
        }

        override fun getScheme(): String {
            return AppConfig.scheme()
        }

        override fun getTimeout(): Int {
            return AppConfig.timeout()
        }

    }

    /**
     * The client comes first because the environment agent needs it. The pipeline must exist
     * before the SenderThread wraps it and before the observer is added. Calling init again builds
     * a new agent, pipeline and sender and registers the observer on the new pipeline.
     */
    fun init(
        environments: ArrayList<BaseSwitchEnvironmentAgent.EnvironmentProfile>,
        defaultEnvironment: BaseSwitchEnvironmentAgent.EnvironmentProfile
    ){
        //创建通讯通道
        wnsClient = WnsClientHolder.getOrCreateWnsClient(wnsConfig)

        environmentAgent = EnvironmentAgentImpl(environments, defaultEnvironment,wnsClient)

        //创建网络引擎
        networkEngine = SendPipeline(WnsTransferAgent())

        sender = SenderThread(networkEngine)

        //注册保活状态监听
        networkEngine.addCallback(
            observer
        )
    }

    /**
     * Supplies the list and default passed to init as the server choices of a
     * WnsEnvironmentSwitchAgent bound to the same client.
     */
    class EnvironmentAgentImpl(
        private val wnsSwitchList: ArrayList<BaseSwitchEnvironmentAgent.EnvironmentProfile>,
        private val wnsDefaultSwitch: BaseSwitchEnvironmentAgent.EnvironmentProfile,
        wnsClient: WnsClient
    ) : WnsEnvironmentSwitchAgent(wnsClient) {

        // Runs once the list and default above are set, which createServerList and
        // getDefaultServer read.
        init {
            initEnvironments()
        }

        /**
         * Returns the list passed in, not a copy, so later changes to that list show up here.
         */
        override fun createServerList(): ArrayList<BaseSwitchEnvironmentAgent.EnvironmentProfile>? {
            return wnsSwitchList
        }

        override fun getDefaultServer(): BaseSwitchEnvironmentAgent.EnvironmentProfile {
            return wnsDefaultSwitch
        }

    }
}
