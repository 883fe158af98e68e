/*
 * Makes model.HippyBundleUpdate usable under the name EvvivoUpdateReport in this package.
 */
package report

typealias EvvivoUpdateReport = model.HippyBundleUpdate
